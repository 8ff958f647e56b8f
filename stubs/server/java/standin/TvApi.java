// Stand-in for the app's backend, written for tests and local runs: the TV API (<url>/clarotv/).
package standin;

import standin.Http.Req;
import standin.Http.Res;
import standin.State.Airing;
import standin.State.Category;
import standin.State.Channel;
import standin.State.Ctx;
import standin.State.Favorite;
import standin.State.Recording;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.BoxApi.err;
import static standin.Http.o;

final class TvApi implements StandInServer.Api {
    private final State s;

    TvApi(State s) { this.s = s; }

    @Override
    public Res handle(Req r) {
        Res res = BoxApi.appAuth(s, r, "tv");
        if (res != null) return res;
        res = guide(r);
        return res != null ? res : recordings(r);
    }

    // ---- JSON of programmes and channels ----

    private Res ok(Object... kv) {
        Map<String, Object> m = o("scf", true, "burl", s.baseUrl + "/clarotv/img/");
        m.putAll(o(kv));
        return Res.ok(m);
    }

    /** A programme airing; rt = minutes shown from `from` to its end. */
    private Map<String, Object> prog(Airing a, Ctx c, long from) {
        Recording rec = s.recording(c, a);
        boolean canRecord = c != null && (c.profile == null || c.profile.crd) && a.et > System.currentTimeMillis();
        return o("sid", a.sid, "pid", String.valueOf(a.pid), "pt", a.s.t, "ttl", a.s.t, "dct", a.s.d, "inf", o("ttl", a.s.t, "dct", a.s.d),
                "cid", a.ch.cid, "cna", a.ch.cna, "cnu", String.valueOf(a.ch.cnu), "l", a.ch.l,
                "st", a.st, "et", a.et, "dt", (a.et - a.st) / 60000f, "rt", (int) ((a.et - Math.max(a.st, from)) / 60000),
                "rid", rec == null ? 0 : rec.rid, "io", rec == null || !rec.serie, "m", false,
                "cpl", s.canPlay(c, a.ch), "cre", canRecord, "sed", a.sed, "is", a.s.serie, "cst", cast(a), "wbe", List.of(a.ch.plan));
    }

    private List<Map<String, Object>> cast(Airing a) {
        return a.s.cast.stream().map(x -> o("type", x.get(0), "name", x.get(1), "lastName", x.get(2))).collect(Collectors.toList());
    }

    private Map<String, Object> chan(Channel ch, Ctx c, List<Map<String, Object>> scs) {
        Favorite f = s.favorite(c, ch.cid);
        Category cat = s.category(ch.category);
        return o("cid", ch.cid, "cna", ch.cna, "cnu", ch.cnu, "l", ch.l, "categoria", cat == null ? null : cat.name,
                "isVisible", true, "fid", f == null ? 0 : f.id, "scs", scs);
    }

    private List<Map<String, Object>> grid(List<Channel> chs, Ctx c, long from, long to) {
        return chs.stream().map(ch -> chan(ch, c, s.airings(ch, from, to).stream().map(a -> prog(a, c, from))
                .collect(Collectors.toList()))).collect(Collectors.toList());
    }

    private Map<String, Object> category(Category cat, Ctx c) {
        long n = s.channels(c).stream().filter(ch -> ch.category == cat.id).count();
        return o("id", cat.id, "name", cat.name, "channelsQuantity", n);
    }

    /** Guide times as the app sends them, "yyyy-M-d-H-m" in local time. */
    private static long time(String v) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d-H-m");
        f.setLenient(false);
        try {
            return f.parse(v).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad time " + v);
        }
    }

    /** A guide page for hour H shows from H - 4 (its hours bar and first scroll), to the end of the day. */
    private static long from(String v) {
        return time(v) - 4 * 3_600_000L;
    }

    /** Offsets as the app sends them: 1-based, and 0 for a first load; 0 and 1 both mean the first item. */
    private static <T> List<T> page(List<T> l, String offset, String max) {
        int from = Math.min(Math.max(0, Integer.parseInt(offset) - 1), l.size());
        return l.subList(from, Math.min(l.size(), from + Math.max(0, Integer.parseInt(max))));
    }

    private static String fold(String v) {
        return Normalizer.normalize(v, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    // ---- accounts, boxes, guide, favourites ----

    private Res guide(Req r) {
        String[] m;
        long now = System.currentTimeMillis();
        if ((m = r.at("GET", "api/account/*/phones")) != null) return BoxApi.phones(s, m[0]);
        if (r.is("GET", "api/devices")) {
            Ctx c = s.ctx(r.q("externalAccountId"));
            return c == null ? err(404, "NOT_FOUND", "Cuenta no encontrada")
                    : ok("dvs", s.boxes(c).stream().map(BoxApi::box).collect(Collectors.toList()));
        }
        if ((m = r.at("GET", "api/channel/*/*/*/*/*")) != null) {
            Ctx c = s.ctx(m[4]);
            return ok("chs", grid(page(s.channels(c), m[2], m[3]), c, from(m[0]), time(m[1])));
        }
        if ((m = r.at("GET", "api/categories/CategoryChannel/*/*/*/*/*/*")) != null) {
            Ctx c = s.ctx(m[5]);
            int cat = Integer.parseInt(m[0]);
            List<Channel> chs = s.channels(c).stream().filter(ch -> ch.category == cat).collect(Collectors.toList());
            return ok("ccs", grid(page(chs, m[1], m[2]), c, from(m[3]), time(m[4])));
        }
        if ((m = r.at("GET", "api/categories/*")) != null) {
            Ctx c = s.ctx(m[0]);
            return ok("cts", s.seed.categories.stream().map(cat -> category(cat, c))
                    .filter(x -> (long) x.get("channelsQuantity") > 0).collect(Collectors.toList()));
        }
        if (r.is("GET", "api/favorites")) {
            Ctx c = s.ctx(r.q("externalAccountId"));
            long from = r.q("startDate") != null ? from(r.q("startDate")) : State.dayStart(0);
            long to = r.q("endDate") != null ? time(r.q("endDate")) : from + 86_400_000L;
            return ok("fts", grid(s.channels(c).stream().filter(ch -> s.favorite(c, ch.cid) != null).collect(Collectors.toList()), c, from, to));
        }
        if (r.is("POST", "api/favorites")) {
            Ctx c = s.ctx(r.q("externalAccountId"));
            Channel ch = s.channel(Integer.parseInt(String.valueOf(r.q("channelId"))));
            if (c == null || ch == null || !s.visible(c, ch)) return err(404, "NOT_FOUND", "Cuenta o canal no encontrado");
            return ok("fts", o("id", s.addFavorite(r.q("externalAccountId"), ch.cid).id));
        }
        if ((m = r.at("DELETE", "api/favorites/*")) != null)
            return s.favorites.remove(Integer.parseInt(m[0])) != null ? Res.none() : err(404, "NOT_FOUND", "Favorito no encontrado");
        if (r.is("GET", "api/channels/live")) {
            Ctx c = s.ctx(r.q("externalAccountId"));
            return ok("chn", s.seed.categories.stream().map(cat -> o("ctn", cat.name, "category", category(cat, c),
                    "chs", s.channels(c).stream().filter(ch -> ch.category == cat.id).flatMap(ch -> s.airings(ch, now, now + 1).stream())
                            .map(a -> prog(a, c, a.st)).collect(Collectors.toList())))
                    .filter(x -> !((List<?>) x.get("chs")).isEmpty()).collect(Collectors.toList()));
        }
        if ((m = r.at("GET", "api/channels/*")) != null) {
            Ctx c = s.ctx(r.q("externalAccountId"));
            Channel ch = s.channel(Integer.parseInt(m[0]));
            if (ch == null || !s.visible(c, ch)) return err(404, "NOT_FOUND", "Canal no encontrado");
            return ok("chn", chan(ch, c, s.airings(ch, 0, Long.MAX_VALUE).stream().map(a -> prog(a, c, a.st)).collect(Collectors.toList())));
        }
        if (r.is("GET", "api/channels")) {
            Ctx c = s.ctx(r.q("externalAccountId"));
            return ok("chs", s.channels(c).stream().map(ch -> chan(ch, c, null)).collect(Collectors.toList()));
        }
        if ((m = r.at("GET", "api/box/*/channel/change")) != null) {
            State.Box b = s.box(m[0]);
            int n = Integer.parseInt(String.valueOf(r.q("channelNumber")));
            Channel ch = s.seed.channels.stream().filter(x -> x.cnu == n).findFirst().orElse(null);
            // A box tunes any channel number; 100 is the plans channel the app sends from "acquire a plan".
            if (b == null || n <= 0) return err(404, "NOT_FOUND", "Caja o canal no encontrado");
            b.tuned = n;
            State.log("box " + b.gd + " (" + b.al + ") tuned to channel " + n + (ch == null ? "" : " " + ch.cna));
            return ok();
        }
        if ((m = r.at("GET", "api/schedules/*")) != null) {
            Airing a = s.bySid.get(Integer.parseInt(m[0]));
            Ctx c = s.ctx(r.q("externalAccountId"));
            if (a == null || !s.visible(c, a.ch)) return err(404, "NOT_FOUND", "Programa no encontrado");
            return ok("pgm", prog(a, c, a.st));
        }
        if (r.is("GET", "api/program/search")) {
            String q = r.q("title") == null ? "" : fold(r.q("title").trim());
            return ok("rst", q.isEmpty() ? List.of() : s.airings.stream().filter(a -> a.et > now && fold(a.s.t).contains(q))
                    .sorted((x, y) -> Long.compare(x.st, y.st)).limit(100).map(a -> prog(a, null, a.st)).collect(Collectors.toList()));
        }
        return null;
    }

    // ---- recordings ----

    private Res refused(String code, String message) {
        return Res.ok(o("scf", false, "enf", o("code", code, "message", message)));
    }

    private Recording onBox(String boxKey, Airing a) {
        return a == null ? null : s.recordings.values().stream()
                .filter(x -> boxKey.equalsIgnoreCase(x.boxKey) && s.covers(x, a)).findFirst().orElse(null);
    }

    private Res recordings(Req r) {
        String[] m;
        long now = System.currentTimeMillis();
        if (r.is("POST", "api/recordings")) {
            Ctx c = s.ctx(r.f("externalAccountId"));
            Airing a = s.bySid.get(Integer.parseInt(String.valueOf(r.f("scheduleId"))));
            if (c == null || a == null || !s.visible(c, a.ch)) return err(404, "NOT_FOUND", "Cuenta o programa no encontrado");
            boolean serie = "true".equals(r.f("isSerie"));
            if (c.profile != null && !c.profile.crd) return refused("FORBIDDEN", "Este perfil no puede grabar");
            if (a.et <= now) return refused("PROGRAM_ENDED", "El programa ya terminó");
            if (serie && a.sed == 0) return refused("NOT_A_SERIE", "El programa no es una serie");
            Recording old = s.recording(c, a);
            if (old != null && (!serie || old.serie)) return refused("DUPLICATED_ENTITY_ERROR", "El programa ya está programado");
            if (old != null) s.recordings.remove(old.rid);
            Recording rec = s.addRecording(c, a, serie);
            State.log("recording " + rec.rid + " of '" + a.s.t + "'" + (serie ? " (series)" : "") + " on box " + rec.boxKey);
            return ok("message", serie ? "Serie programada para grabar" : "Programa programado para grabar",
                    "rds", o("rid", rec.rid, "cid", a.ch.cid, "cna", a.ch.cna, "l", a.ch.l, "cnu", a.ch.cnu,
                            "st", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(a.st)), "dt", (int) ((a.et - a.st) / 1000),
                            "io", !rec.serie, "id", false, "ttl", a.s.t, "boxKey", rec.boxKey, "pid", a.pid));
        }
        if (r.is("GET", "api/recordings")) {
            Ctx c = s.ctx(r.q("externalAccountId"));
            boolean calendar = "true".equals(r.q("calendar"));
            return ok("rds", s.recordings.values().stream().filter(x -> c != null && x.line.equals(c.line)
                    && (c.profile == null || c.profile.bxs.contains(x.boxKey))).map(x -> {
                List<Airing> as = s.airings(x).stream().filter(a -> s.visible(c, a.ch) && (calendar || a.st <= now)).collect(Collectors.toList());
                if (as.isEmpty()) return null;
                Airing a = as.get(0);
                return o("rid", x.rid, "cid", a.ch.cid, "cna", a.ch.cna, "l", a.ch.l, "cnu", a.ch.cnu, "st", a.st,
                        "rps", as.stream().map(y -> prog(y, c, y.st)).collect(Collectors.toList()), "io", !x.serie,
                        "id", as.stream().allMatch(y -> y.et <= now), "ttl", a.s.t, "boxKey", x.boxKey, "programId", a.pid, "cst", cast(a));
            }).filter(x -> x != null).collect(Collectors.toList()));
        }
        if ((m = r.at("DELETE", "api/recordings/*")) != null)
            return s.recordings.remove(Integer.parseInt(m[0])) != null ? Res.none() : err(404, "NOT_FOUND", "Grabación no encontrada");
        if ((m = r.at("GET", "api/cancelSavedProgramAgenda/*/*")) != null) {
            Airing a = s.byPid(m[1]);
            Recording rec = onBox(m[0], a);
            if (rec == null) return err(404, "NOT_FOUND", "Grabación no encontrada");
            if (a.st <= now) return refused("ALREADY_STARTED", "El programa ya comenzó");
            if (rec.serie) rec.skipped.add(a.sid); else s.recordings.remove(rec.rid);
            return ok();
        }
        if ((m = r.at("GET", "api/playProgram/*/*")) != null) {
            Airing a = s.byPid(m[1]);
            Recording rec = onBox(m[0], a);
            if (rec == null) return err(404, "NOT_FOUND", "Grabación no encontrada");
            if (a.st > now) return refused("NOT_RECORDED", "El programa aún no se ha grabado");
            State.log("box " + m[0] + " plays the recording of '" + a.s.t + "'");
            return ok();
        }
        return null;
    }
}
