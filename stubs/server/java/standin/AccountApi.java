// Stand-in for the app's backend, written for tests and local runs: the account API (<url>/rest/v1/).
package standin;

import com.google.gson.JsonObject;
import standin.Http.Req;
import standin.Http.Res;
import standin.State.Account;
import standin.State.Sub;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.Http.o;

final class AccountApi implements StandInServer.Api {
    private static final long RECOVERY_MS = 30 * 60_000L;
    private final State s;

    AccountApi(State s) { this.s = s; }

    /** Error body read by the app as ApiError {errorMessage, property}. */
    static Res err(int code, String message, String property) {
        return new Res(code, o("errorMessage", message, "property", property));
    }

    @Override
    public Res handle(Req r) {
        if (r.is("POST", "auth")) return auth(r);
        if (r.is("POST", "verify/identity")) return identity(r);
        if (r.is("POST", "verify/token")) return r.json.has("customer") ? register(r) : smsToken(r);
        if (r.is("POST", "customers/password")) return recover(r);

        State.Tok t = s.bearer("main", r.auth);
        if (t == null) return err(r.auth == null ? 401 : 403, "Token inválido o vencido", "token");
        Account a = s.accountById(t.subject);
        if (a == null) return err(403, "Cuenta inexistente", "token");
        String[] m;
        if (r.is("GET", "customers/profile")) return Res.ok(userData(a));
        if ((m = r.at("GET", "customers/*/subscriptions")) != null) {
            if (!m[0].equals(String.valueOf(a.userId))) return err(403, "No autorizado", "userId");
            return Res.ok(o("subscriptions", subs(a.documentIdentifier, !"unregistered".equals(r.q("filter")))));
        }
        if ((m = r.at("PUT", "customers/*")) != null) return update(a, m[0], r.json);
        return null;
    }

    private Res auth(Req r) {
        String grant = r.f("grant_type");
        if ("password".equals(grant)) {
            Account a = s.account(String.valueOf(r.f("username")));
            if (a == null || !a.password.equals(r.f("password"))) return err(401, "Usuario o contraseña inválidos", "password");
            if (!a.active || a.blocked) return err(401, "Cuenta inactiva o bloqueada", "username");
            return Res.ok(s.issue("main", String.valueOf(a.userId)));
        }
        if ("refresh_token".equals(grant)) {
            Map<String, Object> tok = s.refresh("main", r.f("refresh_token"));
            return tok != null ? Res.ok(tok) : err(401, "Refresh token inválido", "refresh_token");
        }
        return err(400, "grant_type no soportado", "grant_type");
    }

    Map<String, Object> userData(Account a) {
        return o("customer", o("userId", a.userId, "login", a.login,
                        "userProfile", o("name", a.name, "email", a.email, "documentIdentifier", a.documentIdentifier,
                                "wantsEmailNotification", a.wantsEmailNotification),
                        "active", a.active, "blocked", a.blocked, "valid", a.valid),
                "subscriptions", subs(a.documentIdentifier, true));
    }

    private List<Map<String, Object>> subs(String doc, boolean registered) {
        return s.subs(doc, registered).stream().map(x -> o("subscriptionId", x.subscriptionId, "msisdn", x.msisdn,
                "subscriptionCategory", x.subscriptionCategory, "subscriptionCategories", x.subscriptionCategories,
                "validationType", x.validationType, "active", x.active)).collect(Collectors.toList());
    }

    private Res update(Account a, String userId, JsonObject b) {
        if (!userId.equals(String.valueOf(a.userId))) return err(403, "No autorizado", "userId");
        if (!a.password.equals(Http.str(b, "currentPassword"))) return err(400, "Contraseña actual incorrecta", "currentPassword");
        String pw = Http.str(b, "password");
        JsonObject up = Http.obj(b, "userProfile");
        String email = Http.str(up, "email");
        if (pw == null && email == null) return err(400, "Nada que actualizar", "password");
        if (pw != null && pw.isEmpty()) return err(400, "Contraseña vacía", "password");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, "Correo inválido", "email");
        if (pw != null) a.password = pw;
        if (email != null) {
            a.email = email;
            if (up.has("wantsEmailNotification")) a.wantsEmailNotification = up.get("wantsEmailNotification").getAsBoolean();
        }
        State.log("account " + a.login + " updated" + (pw != null ? " (password)" : "") + (email != null ? " (email " + email + ")" : ""));
        return Res.ok(userData(a));
    }

    /** Password recovery: DOCUMENT_IDENTIFIER or LOGIN makes a token (printed, not sent); TOKEN uses it. */
    private Res recover(Req r) {
        String type = r.f("type"), value = r.f("value");
        if (type == null || value == null || value.isEmpty()) return err(400, "Faltan datos", type == null ? "type" : "value");
        if (type.equals("TOKEN")) {
            Object[] rec = s.recovery.get(value);
            if (rec == null || (long) rec[1] < System.currentTimeMillis()) return err(400, "Token inválido o vencido", "value");
            String pw = r.f("newPassword");
            if (pw == null || pw.isEmpty()) return err(400, "Falta la nueva contraseña", "newPassword");
            Account a = s.accountById((String) rec[0]);
            s.recovery.remove(value);
            a.password = pw;
            s.revoke("main", String.valueOf(a.userId));
            State.log("password of " + a.login + " reset with a recovery token");
            return Res.ok(o("login", a.login, "email", a.email));
        }
        Account a = type.equals("DOCUMENT_IDENTIFIER") ? s.accountByDoc(value) : type.equals("LOGIN") ? s.account(value) : null;
        if (a == null) return err(type.equals("DOCUMENT_IDENTIFIER") || type.equals("LOGIN") ? 404 : 400, "No encontrado", "value");
        String token = s.digits(8);
        s.recovery.put(token, new Object[]{String.valueOf(a.userId), System.currentTimeMillis() + RECOVERY_MS});
        State.log("recovery for user '" + a.login + "' (would be e-mailed to " + a.email + "): token " + token);
        return Res.ok(o("email", a.email));
    }

    /** Sign-up step 1: the operator's services of a document that has no user yet. */
    private Res identity(Req r) {
        String login = r.f("login"), doc = r.f("documentIdentifier");
        if (login == null || login.isEmpty()) return err(400, "Falta el usuario", "login");
        if (doc == null || doc.isEmpty()) return err(400, "Falta la identificación", "documentIdentifier");
        if (s.account(login) != null) return err(400, "Usuario en uso", "login");
        if (s.accountByDoc(doc) != null) return err(400, "Identificación ya registrada", "documentIdentifier");
        return Res.ok(o("subscriptions", subs(doc, false).stream().filter(x -> (boolean) x.get("active")).collect(Collectors.toList())));
    }

    /** Wireless validation: sends (prints) an SMS code to the line. */
    private Res smsToken(Req r) {
        Sub x = s.sub(String.valueOf(r.f("msisdn")));
        if (x == null || !x.documentIdentifier.equals(r.f("documentIdentifier"))) return err(400, "Línea no encontrada", "msisdn");
        String code = s.digits(6);
        s.smsCodes.put(x.msisdn, code);
        State.log("SMS to " + x.msisdn + ": code " + code);
        return Res.none();
    }

    /** Registers a line (invoice amount or SMS code as proof); creates the user when the login is new. */
    private Res register(Req r) {
        JsonObject c = Http.obj(r.json, "customer"), up = Http.obj(c, "userProfile"), sub = Http.obj(r.json, "subscription");
        String login = Http.str(c, "login"), pw = Http.str(c, "password"), doc = Http.str(up, "documentIdentifier");
        Sub x = s.sub(String.valueOf(Http.str(sub, "msisdn")));
        if (login == null || login.isEmpty()) return err(400, "Falta el usuario", "login");
        if (x == null || !x.documentIdentifier.equals(doc)) return err(400, "Línea no encontrada", "msisdn");
        if (x.registered) return err(400, "Línea ya registrada", "msisdn");
        String amount = Http.str(sub, "amountDue"), token = Http.str(sub, "token");
        if (amount != null) {
            if (!"INVOICE".equals(x.validationType) || Math.abs(Double.parseDouble(amount) - x.amountDue) > 0.005)
                return err(400, "Monto de factura incorrecto", "amountDue");
        } else if (token == null || !token.equals(s.smsCodes.get(x.msisdn))) {
            return err(400, "Código inválido", "token");
        }
        s.smsCodes.remove(x.msisdn);
        Account a = s.account(login);
        if (a == null) {
            if (s.accountByDoc(doc) != null) return err(400, "Identificación ya registrada", "documentIdentifier");
            if (pw == null || pw.isEmpty()) return err(400, "Falta la contraseña", "password");
            a = new Account();
            a.userId = s.seed.accounts.stream().mapToLong(y -> y.userId).max().orElse(100000) + 1;
            a.login = login; a.password = pw; a.name = ""; a.documentIdentifier = doc;
            a.email = Http.str(up, "email");
            s.seed.accounts.add(a);
            State.log("user " + login + " created (userId " + a.userId + ")");
        } else if (!a.documentIdentifier.equals(doc) || (pw != null && !pw.equals(a.password))) {
            return err(400, "Usuario en uso", "login");
        }
        x.registered = true;
        State.log("line " + x.msisdn + " registered to " + a.login);
        return Res.none();
    }
}
