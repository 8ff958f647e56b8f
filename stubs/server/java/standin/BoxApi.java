// Stand-in for the app's backend, written for tests and local runs: the box API (<url>/tv/).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Http.Req;
import standin.Http.Res;
import standin.State.Box;
import standin.State.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.Http.o;

final class BoxApi implements StandInServer.Api {
    private final State s;

    BoxApi(State s) { this.s = s; }

    /** Envelope error {scf:false, enf:{code, message}}, shared with the TV API. */
    static Res err(int code, String errCode, String message) {
        return new Res(code, o("scf", false, "enf", o("code", errCode, "message", message)));
    }

    static Map<String, Object> box(Box b) { return o("did", b.did, "gd", b.gd, "al", b.al); }

    static Map<String, Object> profile(Profile p) {
        return o("pid", p.pid, "externalAccountId", p.externalAccountId, "als", p.als, "crd", p.crd, "iat", p.iat, "bxs", p.bxs);
    }

    /** A JSON array of strings, empty when absent. */
    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray) for (JsonElement e : o.getAsJsonArray(k)) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    /** The TV-activated lines of the customer owning this line (or the line of this profile). */
    static Res phones(State s, String ext) {
        State.Ctx c = s.ctx(ext);
        if (c == null) return err(404, "NOT_FOUND", "Cuenta no encontrada");
        String doc = s.sub(c.line).documentIdentifier;
        return Res.ok(o("scf", true, "phs", s.seed.subscriptions.stream()
                .filter(y -> y.documentIdentifier.equals(doc) && y.tvAccount && s.hasTv(y.msisdn)).map(y -> y.msisdn).collect(Collectors.toList())));
    }

    /**
     * The app-level login and token refresh of an API ("box" or "tv"), or its refusal of a request
     * without a live token of that kind; null lets the request through.
     */
    static Res appAuth(State s, Req r, String kind) {
        if (r.is("POST", "api/login")) {
            Map<String, String> app = s.seed.app.get(kind);
            boolean ok = app.entrySet().stream().allMatch(e -> e.getValue().equals(Http.str(r.json, e.getKey())));
            return ok ? Res.ok(s.issue(kind, "app")) : err(401, "UNAUTHORIZED", "Credenciales de aplicación inválidas");
        }
        if (r.is("POST", "oauth/access_token")) {
            Map<String, Object> tok = "refresh_token".equals(r.f("grant_type")) ? s.refresh(kind, r.f("refresh_token")) : null;
            return tok != null ? Res.ok(tok) : err(401, "UNAUTHORIZED", "Refresh token inválido");
        }
        return s.bearer(kind, r.auth) == null ? err(401, "UNAUTHORIZED", "Token inválido o vencido") : null;
    }

    @Override
    public Res handle(Req r) {
        Res auth = appAuth(s, r, "box");
        if (auth != null) return auth;

        String[] m;
        if (r.is("POST", "api/account/phones"))
            return Res.ok(o("scf", true, "phs", strings(r.json, "phones").stream().filter(s::hasTv).distinct().collect(Collectors.toList())));
        if (r.is("POST", "api/accounts")) {
            List<String> ok = strings(r.json, "phones").stream().filter(s::hasTv).distinct().collect(Collectors.toList());
            if (ok.isEmpty()) return err(400, "NO_TV_SERVICE", "Ninguna línea tiene servicio de TV");
            ok.forEach(p -> s.sub(p).tvAccount = true);
            State.log("TV account confirmed for " + ok);
            return Res.ok(o("scf", true, "phs", ok));
        }
        if (r.is("GET", "api/devices")) {
            State.Ctx c = s.ctx(r.q("externalAccountId"));
            if (c == null) return err(404, "NOT_FOUND", "Cuenta no encontrada");
            return Res.ok(o("scf", true, "dvs", s.boxes(c).stream().map(BoxApi::box).collect(Collectors.toList())));
        }
        if ((m = r.at("GET", "api/user/*/devices/identify")) != null) {
            State.Ctx c = s.ctx(m[0]);
            if (c == null) return err(404, "NOT_FOUND", "Cuenta no encontrada");
            List<Box> bs = s.boxes(c);
            for (int i = 0; i < bs.size(); i++)
                State.log("box " + bs.get(i).gd + " of " + c.line + " shows on screen: " + (bs.get(i).al != null ? bs.get(i).al : "Caja " + (i + 1)));
            return Res.ok(o("scf", true, "dvs", bs.stream().map(BoxApi::box).collect(Collectors.toList())));
        }
        if ((m = r.at("GET", "api/box/*/message/send")) != null) {
            Box b = s.box(m[0]);
            if (b == null) return err(404, "NOT_FOUND", "Caja no encontrada");
            State.log("message to box " + b.gd + ": " + r.q("boxIdentificator"));
            return Res.ok(o("scf", true));
        }
        if ((m = r.at("PUT", "api/devices/*")) != null) {
            String id = m[0];
            Box b = s.seed.boxes.stream().filter(x -> String.valueOf(x.did).equals(id)).findFirst().orElse(null);
            String alias = r.f("alias");
            if (b == null) return err(404, "NOT_FOUND", "Caja no encontrada");
            if (alias == null || alias.isBlank()) return err(400, "BAD_REQUEST", "Falta el alias");
            b.al = alias;
            State.log("box " + b.gd + " renamed to " + alias);
            return Res.ok(o("scf", true, "dv", box(b)));
        }
        return profiles(r);
    }

    private Res profiles(Req r) {
        String[] m;
        if (r.is("GET", "api/profiles")) {
            String ext = r.q("externalAccountId");
            if (ext == null || !s.hasTv(ext)) return err(404, "NOT_FOUND", "Cuenta no encontrada");
            return Res.ok(o("scf", true, "pfs", s.seed.profiles.stream().filter(p -> p.externalAccountId.equals(ext))
                    .map(BoxApi::profile).collect(Collectors.toList())));
        }
        if (r.is("POST", "api/profiles")) {
            Profile p = new Profile();
            p.externalAccountId = r.f("externalAccountId");
            if (p.externalAccountId == null || !s.hasTv(p.externalAccountId)) return err(404, "NOT_FOUND", "Cuenta no encontrada");
            Res bad = apply(p, Http.obj(r.json, "profile"));
            if (bad != null) return bad;
            p.pid = s.newPin();
            s.seed.profiles.add(p);
            State.log("profile '" + p.als + "' created for " + p.externalAccountId + " with PIN " + p.pid);
            return Res.ok(o("scf", true, "pf", profile(p)));
        }
        if ((m = r.at("GET", "api/profiles/*")) != null) {
            Profile p = s.profile(m[0]);
            return p == null ? err(404, "NOT_FOUND", "Perfil no encontrado") : Res.ok(o("scf", true, "pf", profile(p)));
        }
        if ((m = r.at("PUT", "api/profiles/*")) != null) {
            Profile p = s.profile(m[0]);
            if (p == null) return err(404, "NOT_FOUND", "Perfil no encontrado");
            Profile q = new Profile();
            q.externalAccountId = p.externalAccountId;
            Res bad = apply(q, r.json);
            if (bad != null) return bad;
            p.als = q.als; p.crd = q.crd; p.iat = q.iat; p.bxs = q.bxs;
            return Res.ok(o("scf", true, "pf", profile(p)));
        }
        if ((m = r.at("DELETE", "api/profiles/*")) != null) {
            Profile p = s.profile(m[0]);
            if (p == null) return err(404, "NOT_FOUND", "Perfil no encontrado");
            s.seed.profiles.remove(p);
            return Res.none();
        }
        if (r.is("POST", "api/failures") || r.is("POST", "api/suggestions")) {
            if (r.f("comment") == null || r.f("email") == null) return err(400, "BAD_REQUEST", "Faltan datos");
            Map<String, String> f = new java.util.LinkedHashMap<>();
            f.put("kind", r.seg[1]);
            r.json.entrySet().forEach(e -> f.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
            s.feedback.add(f);
            State.log("feedback received: " + f);
            return Res.none();
        }
        return null;
    }

    /** Validates and copies {alias, canRecord, isAdult, boxes} onto p; boxes must belong to p's line. */
    private Res apply(Profile p, JsonObject b) {
        String alias = Http.str(b, "alias");
        if (alias == null || alias.isBlank()) return err(400, "BAD_REQUEST", "El campo Alias es requerido");
        List<String> bxs = strings(b, "boxes");
        if (bxs.isEmpty()) return err(400, "BAD_REQUEST", "Debe seleccionar al menos una caja");
        for (String g : bxs) {
            Box x = s.box(g);
            if (x == null || !x.msisdn.equals(p.externalAccountId)) return err(400, "BAD_REQUEST", "Caja desconocida: " + g);
        }
        p.als = alias;
        p.crd = "true".equals(Http.str(b, "canRecord"));
        p.iat = "true".equals(Http.str(b, "isAdult"));
        p.bxs = bxs;
        return null;
    }
}
