// Stand-in for the app's backend, written for tests and local runs: in-memory state built from seed.json.
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class State {
    static final long TOKEN_SECONDS = 3600, REFRESH_MS = 30L * 86_400_000L;
    /** TV plans, lowest first: a line's plan covers the channels of its plan and of the plans below it. */
    static final List<String> PLANS = Arrays.asList("Básico", "Premium");

    static class Account { long userId; String login, password, name, email, documentIdentifier; boolean wantsEmailNotification = true, active = true, blocked, valid = true; }
    static class Sub {
        String subscriptionId, documentIdentifier, msisdn, subscriptionCategory, validationType, plan = PLANS.get(0);
        List<String> subscriptionCategories = new ArrayList<>();
        boolean active = true, registered, tvAccount;
        double amountDue;
        boolean tv() { return subscriptionCategories.contains("CLARO_TV"); }
    }
    static class Box { long did; String gd, al, msisdn; int tuned; }
    static class Profile { String pid, externalAccountId, als; boolean crd, iat; List<String> bxs = new ArrayList<>(); }
    static class Category { int id; String name; boolean adult; }
    static class Slot { String at, t, d; boolean serie; List<List<String>> cast = new ArrayList<>(); }
    static class Channel { int cid, cnu, category; String cna, l, plan; List<Slot> schedule = new ArrayList<>(); }
    static class SeedFav { String externalAccountId; int cid; }
    static class SeedRec { String externalAccountId, at; int cid, day; boolean serie; }
    static class Seed {
        Map<String, Map<String, String>> app;
        List<Account> accounts; List<Sub> subscriptions; List<Box> boxes; List<Profile> profiles;
        List<Category> categories; List<Channel> channels; List<SeedFav> favorites = new ArrayList<>(); List<SeedRec> recordings = new ArrayList<>();
    }

    /** One airing of a channel's slot; sid identifies the airing, pid the programme (episode). */
    static class Airing { int sid, pid, sed; Channel ch; Slot s; long st, et; }
    static class Recording { int rid, sid; String line, boxKey; boolean serie; Set<Integer> skipped = new HashSet<>(); }
    static class Favorite { int id, cid; String line; }
    static class Tok { String kind, subject, access, refresh; long exp; }
    /** Who a request's externalAccountId stands for: a TV line, maybe seen through a profile (PIN). */
    static class Ctx { final String line; final Profile profile; Ctx(String l, Profile p) { line = l; profile = p; } }

    final Seed seed;
    final List<Airing> airings = new ArrayList<>();
    final Map<Integer, Airing> bySid = new HashMap<>();
    final Map<Integer, Recording> recordings = new LinkedHashMap<>();
    final Map<Integer, Favorite> favorites = new LinkedHashMap<>();
    final Map<String, Tok> tokens = new HashMap<>();          // access and refresh token -> token
    final Map<String, String> smsCodes = new HashMap<>();     // msisdn -> code sent by "SMS"
    final Map<String, Object[]> recovery = new HashMap<>();   // token -> {userId, expiry}
    final List<Map<String, String>> feedback = new ArrayList<>();
    String baseUrl = "";
    private final SecureRandom rnd = new SecureRandom();
    private int nextId = 1000;

    State(Path seedFile) throws IOException {
        seed = Http.GSON.fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Seed.class);
        buildGuide();
        for (SeedFav f : seed.favorites) addFavorite(f.externalAccountId, f.cid);
        for (SeedRec r : seed.recordings) {
            long st = dayStart(r.day) + minutes(r.at) * 60_000L;
            Ctx c = ctx(r.externalAccountId);
            if (c != null) airings.stream().filter(a -> a.ch.cid == r.cid && a.st == st).findFirst().ifPresent(a -> addRecording(c, a, r.serie));
        }
    }

    // ---- guide: airings from yesterday to a week ahead, from each channel's daily slot pattern ----

    static long dayStart(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTimeInMillis();
    }

    static int minutes(String hhmm) { String[] p = hhmm.split(":"); return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]); }

    private void buildGuide() {
        for (int d = -1; d <= 7; d++) {
            long day = dayStart(d), next = dayStart(d + 1);
            for (Channel ch : seed.channels) {
                List<Slot> ss = ch.schedule;
                for (int i = 0; i < ss.size(); i++) {
                    Airing a = new Airing();
                    a.sid = nextId++;
                    a.pid = 500000 + a.sid;
                    a.ch = ch; a.s = ss.get(i);
                    a.sed = a.s.serie ? ch.cid * 100 + i : 0;
                    a.st = day + minutes(a.s.at) * 60_000L;
                    a.et = i + 1 < ss.size() ? day + minutes(ss.get(i + 1).at) * 60_000L : next + minutes(ss.get(0).at) * 60_000L;
                    airings.add(a);
                    bySid.put(a.sid, a);
                }
            }
        }
    }

    List<Airing> airings(Channel ch, long from, long to) {
        return airings.stream().filter(a -> a.ch == ch && a.et > from && a.st < to).collect(Collectors.toList());
    }

    Airing byPid(String pid) { return airings.stream().filter(a -> String.valueOf(a.pid).equals(pid)).findFirst().orElse(null); }

    // ---- lookups ----

    Account account(String login) { return seed.accounts.stream().filter(a -> a.login.equalsIgnoreCase(login)).findFirst().orElse(null); }
    Account accountById(String id) { return seed.accounts.stream().filter(a -> String.valueOf(a.userId).equals(id)).findFirst().orElse(null); }
    Account accountByDoc(String doc) { return seed.accounts.stream().filter(a -> a.documentIdentifier.equals(doc)).findFirst().orElse(null); }
    Sub sub(String msisdn) { return seed.subscriptions.stream().filter(s -> s.msisdn.equals(msisdn)).findFirst().orElse(null); }
    List<Sub> subs(String doc, boolean registered) {
        return seed.subscriptions.stream().filter(s -> s.documentIdentifier.equals(doc) && s.registered == registered).collect(Collectors.toList());
    }
    Box box(String gd) { return seed.boxes.stream().filter(b -> b.gd.equalsIgnoreCase(gd)).findFirst().orElse(null); }
    Profile profile(String pid) { return seed.profiles.stream().filter(p -> p.pid.equalsIgnoreCase(pid)).findFirst().orElse(null); }
    Category category(int id) { return seed.categories.stream().filter(c -> c.id == id).findFirst().orElse(null); }
    Channel channel(int cid) { return seed.channels.stream().filter(c -> c.cid == cid).findFirst().orElse(null); }

    /** A line has TV service when it is a CLARO_TV subscription with at least one box. */
    boolean hasTv(String msisdn) {
        Sub s = sub(msisdn);
        return s != null && s.tv() && seed.boxes.stream().anyMatch(b -> b.msisdn.equals(msisdn));
    }

    /** null = unknown or empty id (a guest). */
    Ctx ctx(String ext) {
        if (ext == null || ext.isEmpty()) return null;
        Profile p = profile(ext);
        if (p != null) return new Ctx(p.externalAccountId, p);
        return hasTv(ext) ? new Ctx(ext, null) : null;
    }

    List<Box> boxes(Ctx c) {
        return c == null ? List.of() : seed.boxes.stream()
                .filter(b -> b.msisdn.equals(c.line) && (c.profile == null || c.profile.bxs.contains(b.gd))).collect(Collectors.toList());
    }

    boolean visible(Ctx c, Channel ch) {
        Category cat = category(ch.category);
        return c == null || c.profile == null || c.profile.iat || cat == null || !cat.adult;
    }

    /** A profile plays what its line's plan covers; a guest plays nothing. */
    boolean canPlay(Ctx c, Channel ch) {
        return c != null && PLANS.indexOf(ch.plan) <= PLANS.indexOf(sub(c.line).plan);
    }

    List<Channel> channels(Ctx c) {
        return seed.channels.stream().filter(ch -> visible(c, ch)).sorted((a, b) -> a.cnu - b.cnu).collect(Collectors.toList());
    }

    // ---- favourites and recordings (kept per TV line) ----

    Favorite favorite(Ctx c, int cid) {
        return c == null ? null : favorites.values().stream().filter(f -> f.line.equals(c.line) && f.cid == cid).findFirst().orElse(null);
    }

    Favorite addFavorite(String ext, int cid) {
        Ctx c = ctx(ext);
        Favorite f = favorite(c, cid);
        if (f != null || c == null) return f;
        f = new Favorite();
        f.id = nextId++; f.cid = cid; f.line = c.line;
        favorites.put(f.id, f);
        return f;
    }

    boolean covers(Recording r, Airing a) {
        if (!r.serie) return r.sid == a.sid;
        Airing base = bySid.get(r.sid);
        return a.ch == base.ch && a.sed == base.sed && a.st >= base.st && !r.skipped.contains(a.sid);
    }

    List<Airing> airings(Recording r) { return airings.stream().filter(a -> covers(r, a)).collect(Collectors.toList()); }

    Recording recording(Ctx c, Airing a) {
        return c == null ? null : recordings.values().stream().filter(r -> r.line.equals(c.line) && covers(r, a)).findFirst().orElse(null);
    }

    Recording addRecording(Ctx c, Airing a, boolean serie) {
        Recording r = new Recording();
        r.rid = nextId++; r.sid = a.sid; r.line = c.line; r.serie = serie && a.sed != 0;
        List<Box> bs = boxes(c);
        r.boxKey = bs.isEmpty() ? null : bs.get(0).gd;
        recordings.put(r.rid, r);
        return r;
    }

    // ---- tokens ----

    String random(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    String newPin() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", pin;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(abc.charAt(rnd.nextInt(abc.length())));
            pin = sb.toString();
        } while (profile(pin) != null);
        return pin;
    }

    Map<String, Object> issue(String kind, String subject) {
        Tok t = new Tok();
        t.kind = kind; t.subject = subject; t.access = random(24); t.refresh = random(24);
        t.exp = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        tokens.values().removeIf(x -> x.exp + REFRESH_MS < System.currentTimeMillis());
        tokens.put(t.access, t);
        tokens.put(t.refresh, t);
        return Http.o("access_token", t.access, "refresh_token", t.refresh, "token_type", "Bearer", "expires_in", TOKEN_SECONDS);
    }

    /** The live token of this kind named by an "Authorization: Bearer ..." header, else null. */
    Tok bearer(String kind, String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        Tok t = tokens.get(header.substring(7).trim());
        return t != null && t.kind.equals(kind) && t.access.equals(header.substring(7).trim())
                && t.exp > System.currentTimeMillis() ? t : null;
    }

    /** Swaps a refresh token (used once) for a new pair; the old access token lives until it expires. */
    Map<String, Object> refresh(String kind, String refreshToken) {
        Tok t = refreshToken == null ? null : tokens.get(refreshToken);
        if (t == null || !t.kind.equals(kind) || !t.refresh.equals(refreshToken) || t.exp + REFRESH_MS < System.currentTimeMillis()) return null;
        tokens.remove(t.refresh);
        return issue(kind, t.subject);
    }

    void revoke(String kind, String subject) {
        tokens.values().removeIf(t -> t.kind.equals(kind) && t.subject.equals(subject));
    }

    static void log(String s) { System.out.println("[stand-in] " + s); }
}
