// Stand-in for the wallet's REST backend, written from the app's own code (retrofit/ApisRetro.kt, the
// ui/**/model classes and their callers). Every path of ApisRetro is served under /api/ and works on
// in-memory state (wallets, accounts, addresses, balances, transfers, stakes, orders, contacts) that
// lives while the server runs. JSON keys are the Kotlin models' property names; success is 1 or 0
// with a message (HTTP 200); a missing or unknown session token gets HTTP 401.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import backend.Data.Chain;
import backend.Data.Token;

final class Api implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    static final class Wallet {
        int id, reward; String name, pin, phrase, code, key, sponsor = "", preferred = "";
        List<String> words; String deviceToken = "", deviceType = "", currency = "usd";
        final List<Account> accounts = new ArrayList<>();
        final List<String> referrals = new ArrayList<>();
        final List<Stake> stakes = new ArrayList<>();
        final List<Map<String, Object>> contacts = new ArrayList<>(), orders = new ArrayList<>();
    }

    static final class Account {
        int id; Wallet w; String name;
        final Map<Integer, String> address = new HashMap<>();
        final Map<Integer, Integer> addressId = new HashMap<>();
        final Map<Integer, double[]> bal = new HashMap<>();   // token id -> {balance, stake_balance}
        double[] bal(Token t) { return bal.computeIfAbsent(t.id, k -> new double[2]); }
    }

    static final class Tx {
        int id; Account acc; Token t; String from, to, type, mode, hash, created; double amount; long ts;
    }

    static final class Stake {
        int id, month; Account acc; Token t; double amount, ret, months; boolean released;
        String created, release; LocalDateTime releaseAt;
    }

    /** Ends a request with an HTTP status other than 200 (auth failure, unknown path). */
    static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Halt(int status, String message) { super(message); this.status = status; }
    }

    /** Paths that act on the caller's wallet and so need a session token. */
    private static final Set<String> SESSION_PATHS = new HashSet<>(Arrays.asList("create_new_account", "bind_sponser",
        "stake_plans", "v1/transfer_token", "token_transactions", "stake_transactions", "user_account", "token_details",
        "stake_token", "update_preffered_coins", "contact_address_list", "create_contact_address", "token_balances",
        "blockchain_token_balance", "recent_transactions", "purchase_blt_token", "sell_blt_token",
        "blt_purchase_transactions", "personal_info", "swamppable_token_price", "swap_token", "submit_token_request"));

    private final SecureRandom random = new SecureRandom();
    private final String started = now();
    private int seq;
    private final Map<String, Wallet> byPhrase = new HashMap<>(), bySession = new HashMap<>(), byCode = new HashMap<>();
    private final Map<String, Account> byAddress = new HashMap<>();   // lower-case address -> account
    private final List<Tx> txs = new ArrayList<>();
    private final List<Map<String, Object>> tokenRequests = new ArrayList<>();

    // ---------------------------------------------------------------- HTTP plumbing

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/api/+|/+$", "");
            Map<String, String> p = params(ex);
            synchronized (this) { out = route(path, p, ex); }
        } catch (Halt h) {
            status = h.status;
            out = fail(h.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = fail("Server error: " + e);
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Query string plus the body: x-www-form-urlencoded, or a JSON object; an empty body is fine. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException ignored) { /* not JSON after all: no fields */ }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            try {
                p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException badEscape) {
                p.put(k, v);
            }
        }
    }

    /** A field's value, or null when absent, blank or the literal "null" the app sends for a null. */
    private static String s(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() || v.equalsIgnoreCase("null") ? null : v;
    }

    /** Lenient number: "10", ".5", "1.0E-5", "1,5"; null when not a finite number. */
    static Double num(String v) {
        if (v == null) return null;
        v = v.trim().replace(" ", "");
        if (v.indexOf('.') < 0) v = v.replace(',', '.');
        try {
            double d = new BigDecimal(v).doubleValue();
            return Double.isInfinite(d) ? null : d;
        } catch (NumberFormatException e) { return null; }
    }

    private static Integer intOf(String v) {
        Double d = num(v);
        return d == null || d != Math.rint(d) ? null : d.intValue();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = obj("success", 1, "message", "");
        m.putAll(obj(kv));
        return m;
    }

    private static Map<String, Object> fail(String message, Object... kv) {
        Map<String, Object> m = obj("success", 0, "message", message);
        m.putAll(obj(kv));
        return m;
    }

    /** Plain decimal text, 12 significant digits, no exponent: 1.0E-5 -> "0.00001". */
    static String plain(double v) {
        return BigDecimal.valueOf(v).round(new MathContext(12)).stripTrailingZeros().toPlainString();
    }

    /** Rounds away binary noise (0.1 + 0.2 -> 0.3) from kept balances and computed amounts. */
    static double round(double v) { return new BigDecimal(plain(v)).doubleValue(); }

    private static String now() { return LocalDateTime.now().format(DATE); }

    private static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private String hash() { return "0x" + sha(++seq + ":" + random.nextLong()); }

    // ---------------------------------------------------------------- catalogue look-ups

    /** A token by name (case-insensitive) or by id. */
    static Token token(String v) {
        if (v == null) return null;
        for (Token t : Data.TOKENS) if (t.name.equalsIgnoreCase(v.trim())) return t;
        Integer id = intOf(v);
        for (Token t : Data.TOKENS) if (id != null && t.id == id) return t;
        return null;
    }

    private static Chain chain(int id) {
        for (Chain c : Data.CHAINS) if (c.id == id) return c;
        return null;
    }

    private static Map<String, Object> rates(boolean asText) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < Data.CURRENCIES.length; i++) {
            if (asText) m.put(Data.CURRENCIES[i], plain(Data.RATES[i]));
            else m.put(Data.CURRENCIES[i].toLowerCase(), Data.RATES[i]);
        }
        return m;
    }

    private static int plan(int month) {
        for (int i = 0; i < Data.PLAN_MONTHS.length; i++) if (Data.PLAN_MONTHS[i] == month) return i;
        return -1;
    }

    // ---------------------------------------------------------------- wallet state

    /** The wallet of the session token in x-access-token (optional "Bearer ") or Authorization: Bearer. */
    private Wallet user(HttpExchange ex) {
        for (String h : new String[]{"x-access-token", "Authorization"}) {
            String t = ex.getRequestHeaders().getFirst(h);
            if (t == null) continue;
            t = t.trim().replaceFirst("(?i)^bearer\\s+", "");
            Wallet w = bySession.get(t);
            if (w != null) { settle(w); return w; }
        }
        throw new Halt(401, "Invalid or missing session token");
    }

    private String session(Wallet w) {
        String t = sha("session:" + random.nextLong() + ":" + w.id).substring(0, 40);
        bySession.put(t, w);
        return t;
    }

    /** Seed words from the app's JSON text ([{"key":1,"value":"w"}, ...]), or plain words. */
    private static List<String> words(String raw) {
        List<String> out = new ArrayList<>();
        if (raw == null) return out;
        List<Object[]> keyed = new ArrayList<>();
        try {
            for (JsonElement e : new JsonParser().parse(raw).getAsJsonArray()) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                String v = o == null ? e.getAsString() : o.has("value") ? o.get("value").getAsString() : "";
                Integer k = o != null && o.has("key") ? intOf(o.get("key").getAsString()) : null;
                keyed.add(new Object[]{k == null ? keyed.size() + 1 : k, v});
            }
            keyed.sort((a, b) -> Integer.compare((Integer) a[0], (Integer) b[0]));   // stable: ties keep order
            for (Object[] kv : keyed) out.addAll(Arrays.asList(((String) kv[1]).split("\\s+")));
        } catch (RuntimeException notJson) {
            out.addAll(Arrays.asList(raw.split("[\\s,]+")));
        }
        out.replaceAll(w -> w.trim().toLowerCase());
        out.removeIf(String::isEmpty);
        return out;
    }

    /** Address for an account on a chain, derived from the wallet's phrase: 0x+40 hex, or T+33 base58. */
    private static String deriveAddress(Wallet w, int index, Chain c) {
        String h = sha(w.phrase + "/" + index + "/" + c.id);
        if (!c.tron) return "0x" + h.substring(0, 40);
        StringBuilder b = new StringBuilder("T");
        for (int i = 0; i < 33; i++) b.append(B58.charAt(Integer.parseInt(h.substring(i, i + 2), 16) % 58));
        return b.toString();
    }

    private Account addAccount(Wallet w, String name, boolean funded) {
        Account a = new Account();
        a.id = ++seq; a.w = w; a.name = name;
        for (Chain c : Data.CHAINS) {
            String addr = deriveAddress(w, w.accounts.size(), c);
            a.address.put(c.id, addr);
            a.addressId.put(c.id, ++seq);
            byAddress.put(addr.toLowerCase(), a);
        }
        for (Token t : Data.TOKENS) a.bal(t)[0] = funded ? t.start : 0;
        w.accounts.add(a);
        return a;
    }

    private Account account(Wallet w, String id) {
        Integer n = intOf(id);
        for (Account a : w.accounts) if (n != null && a.id == n) return a;
        return null;
    }

    private void tx(Account a, Token t, String from, String to, double amount, String type, String mode, String hash) {
        Tx x = new Tx();
        x.id = ++seq; x.acc = a; x.t = t; x.from = from; x.to = to; x.amount = amount; x.type = type;
        x.mode = mode; x.hash = hash; x.ts = System.currentTimeMillis(); x.created = now();
        txs.add(x);
    }

    /** Releases matured stakes: the locked amount plus its return goes back to the balance. */
    private static void settle(Wallet w) {
        LocalDateTime now = LocalDateTime.now();
        for (Stake st : w.stakes) {
            if (st.released || now.isBefore(st.releaseAt)) continue;
            double[] b = st.acc.bal(st.t);
            b[1] = round(b[1] - st.amount);
            b[0] = round(b[0] + st.amount * (1 + st.ret * st.months));
            st.released = true;
        }
    }

    private static boolean hidden(Wallet w, Token t) {
        return Arrays.asList(w.preferred.split(",")).contains(String.valueOf(t.id));
    }

    private static String insufficient(Token t) { return "Insufficient " + t.name + " balance"; }

    // ---------------------------------------------------------------- routes

    private Object route(String path, Map<String, String> p, HttpExchange ex) {
        switch (path) {
            case "get_register_seed": return seed();
            case "social_links": return socialLinks();
            case "blockchain_list": {
                List<Object> l = new ArrayList<>();
                for (Chain c : Data.CHAINS) l.add(obj("id", c.id, "name", c.name));
                return ok("networks", l);
            }
            case "crypto_list": {
                List<Object> l = new ArrayList<>();
                for (Token t : Data.TOKENS) l.add(obj("id", t.id, "name", t.name, "image", t.image()));
                return ok("tokens", l);
            }
            case "banners": {
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < Data.BANNERS.length; i++)
                    l.add(obj("id", i + 1, "caption", Data.BANNERS[i][0], "image", Data.IMG + Data.BANNERS[i][1],
                        "created_at", started, "updated_at", started));
                return ok("banners", l);
            }
            case "app_version": // the system property wallet.app.version overrides it (tests)
                return ok("title", "Update available", "version", Integer.getInteger("wallet.app.version", Data.APP_VERSION),
                    "updates", "A newer version of the wallet is available.");
            case "register": return register(p);
            case "login": return login(p);
            case "crypto_to_crypto_rate": return convert(s(p, "first_coin"), s(p, "second_coin"), s(p, "amount"), "cc");
            case "calculate_swap_price": return convert(s(p, "sell_token"), s(p, "receive_token"), s(p, "amount"), "swap");
            case "price_calculate": return priceCalculate(p);
            case "calculate_blt_token_price": return convert(Data.NATIVE, s(p, "coin_name"), s(p, "amount"), "blt");
            case "calculate_gas_price": return gas(p);
            case "currency_rates": return ok("url", Data.FLAGS_URL, "rates", rates(true));
            case "blogs": return blogs(s(p, "type"));
            case "get_airdrop": return airdrops(s(p, "type"));
            case "contract_details": return contractDetails(s(p, "blockchain_id"), s(p, "contract_address"));
            default: break;
        }
        if (!SESSION_PATHS.contains(path)) throw new Halt(404, "Unknown endpoint: " + path);
        Wallet w = user(ex);
        switch (path) {
            case "create_new_account": return createAccount(w, s(p, "name"));
            case "bind_sponser": return bindSponsor(w, s(p, "sponser_id"));
            case "stake_plans": return stakePlans(w);
            case "v1/transfer_token": return transfer(w, p);
            case "token_transactions": return tokenTransactions(w, p);
            case "stake_transactions": return stakeTransactions(w, s(p, "account_id"));
            case "user_account": return userAccounts(w, s(p, "token_id"));
            case "token_details": return tokenDetails(w, s(p, "token_id"));
            case "stake_token": return stake(w, p);
            case "update_preffered_coins": return updatePreferred(w, s(p, "preffered_coins"));
            case "contact_address_list": {
                List<Object> l = new ArrayList<>(w.contacts);
                Collections.reverse(l);
                return ok("data", l);
            }
            case "create_contact_address": return addContact(w, p);
            case "token_balances": return balances(w, null);
            case "blockchain_token_balance": {
                if (s(p, "device_token") != null) w.deviceToken = s(p, "device_token");
                if (s(p, "device_type") != null) w.deviceType = s(p, "device_type");
                if (s(p, "currency") != null) w.currency = s(p, "currency").toLowerCase();
                return balances(w, intOf(s(p, "blockchain_id")));
            }
            case "recent_transactions": return recentTransactions(w);
            case "purchase_blt_token": return bltOrder(w, "buy", s(p, "coin_name"), s(p, "amount"));
            case "sell_blt_token": return bltOrder(w, "sell", s(p, "coin_name"), s(p, "amount"));
            case "blt_purchase_transactions": {
                String mode = s(p, "mode");
                List<Object> l = new ArrayList<>();
                for (int i = w.orders.size() - 1; i >= 0; i--)
                    if (mode == null || mode.equalsIgnoreCase((String) w.orders.get(i).get("mode"))) l.add(w.orders.get(i));
                return ok("transactions", l);
            }
            case "personal_info": return personalInfo(w);
            case "swamppable_token_price": return swappable(w);
            case "swap_token": return swap(w, p);
            case "submit_token_request": return submitTokenRequest(w, p);
            default: throw new IllegalStateException(path);
        }
    }

    // ---------------------------------------------------------------- onboarding, accounts, referrals

    private Object seed() {
        List<String> pool = new ArrayList<>(Data.WORDS);
        Collections.shuffle(pool, random);
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < 12; i++) l.add(obj("key", i + 1, "value", pool.get(i)));
        return ok("seed", l);
    }

    private Object register(Map<String, String> p) {
        List<String> words = words(s(p, "seed"));
        if (words.size() != 12) return fail("A seed phrase has 12 words, got " + words.size(), "token", "");
        String phrase = String.join(" ", words);
        if (byPhrase.containsKey(phrase)) return fail("This seed phrase already has a wallet: restore it instead", "token", "");
        Wallet w = new Wallet();
        w.id = ++seq; w.words = words; w.phrase = phrase;
        w.name = s(p, "name") == null ? "My Wallet" : s(p, "name");
        w.pin = s(p, "pin") == null ? "" : s(p, "pin");
        w.key = sha("private-key:" + phrase);
        String code = sha("referral:" + phrase).substring(0, 8).toUpperCase();
        while (byCode.containsKey(code)) code = sha(code).substring(0, 8).toUpperCase();
        w.code = code;
        byPhrase.put(phrase, w);
        byCode.put(code, w);
        addAccount(w, Data.FIRST_ACCOUNT, true);
        return ok("message", "Wallet created", "token", session(w));
    }

    private Object login(Map<String, String> p) {
        List<String> words = words(s(p, "seed"));
        Wallet w = byPhrase.get(String.join(" ", words));
        if (w == null)
            return fail(words.isEmpty() ? "Enter your seed phrase" : "No wallet found for this seed phrase",
                "token", "", "error", "invalid_seed");
        if (s(p, "pin") != null) w.pin = s(p, "pin");
        return ok("message", "Login successful", "token", session(w), "error", "");
    }

    private Object createAccount(Wallet w, String name) {
        if (name == null) return fail("Enter an account name");
        for (Account a : w.accounts)
            if (a.name.equalsIgnoreCase(name)) return fail("An account named " + name + " already exists");
        Account a = addAccount(w, name, false);
        return ok("message", "Account created successfully", "account_id", a.id);
    }

    private Object bindSponsor(Wallet w, String code) {
        Wallet sponsor = code == null ? null : byCode.get(code.toUpperCase());
        if (sponsor == null) return fail("Invalid referral code");
        if (sponsor == w) return fail("You can not use your own referral code");
        if (!w.sponsor.isEmpty()) return fail("A referral code is already bound to this wallet");
        w.sponsor = sponsor.code;
        sponsor.referrals.add(w.code);
        sponsor.reward += Data.REFERRAL_REWARD;
        return ok("message", "Referral code applied");
    }

    private Object personalInfo(Wallet w) {
        List<Object> refs = new ArrayList<>(), seeds = new ArrayList<>();
        for (String c : w.referrals) refs.add(obj("cookie_id", c));
        for (int i = 0; i < w.words.size(); i++) seeds.add(obj("no", i + 1, "seed", w.words.get(i)));
        return ok("name", w.name, "cookie_id", w.code, "cookie_amount", w.reward, "private_key", w.key,
            "refferals", refs, "seeds", seeds, "sponser_id", w.sponsor);
    }

    private Object userAccounts(Wallet w, String tokenId) {
        Token t = token(tokenId);
        List<Object> l = new ArrayList<>();
        for (Account a : w.accounts) {
            List<Object> addrs = new ArrayList<>();
            for (Chain c : Data.CHAINS) {
                Map<String, Object> m = obj("account_id", a.id, "address", a.address.get(c.id), "blockchain_name", c.name);
                if (t != null && t.chain == c.id) addrs.add(0, m); else addrs.add(m);
            }
            l.add(obj("account_id", a.id, "account_name", a.name, "address", addrs));
        }
        return ok("accounts", l);
    }

    // ---------------------------------------------------------------- token lists and details

    private Object balances(Wallet w, Integer chainId) {
        Account first = w.accounts.get(0);
        List<Object> l = new ArrayList<>();
        double total = 0;
        for (Token t : Data.TOKENS) {
            if (chainId != null && t.chain != chainId) continue;
            double sum = 0;
            for (Account a : w.accounts) sum += a.bal(t)[0];
            total += sum * t.price;
            l.add(obj("token_id", t.id, "name", t.name, "image", t.image(), "blockchain_id", String.valueOf(t.chain),
                "blockchain", chain(t.chain).name, "address_id", first.addressId.get(t.chain),
                "wallet_id", String.valueOf(w.id), "token_balance", round(sum),
                "live", obj("price", t.price, "change", plain(t.change24h)), "rate", rates(false),
                "isSelected", !hidden(w, t), "isSelectedInAddress", false));
        }
        return ok("balance", plain(total), "preffered_coins", w.preferred,
            "address", obj("name", w.name, "account_id", first.id, "address", first.address.get(1)), "tokens", l);
    }

    private Object tokenDetails(Wallet w, String tokenId) {
        Token t = token(tokenId);
        if (t == null)
            return fail("Unknown token", "balances", new ArrayList<>(),
                "tokens", obj("blockchain_id", 0, "is_swappable", "0", "price", "0", "name", ""));
        List<Object> l = new ArrayList<>();
        for (Account a : w.accounts) {
            double[] b = a.bal(t);
            l.add(obj("account_id", a.id, "address", a.address.get(t.chain), "tokenId", String.valueOf(t.id),
                "balance", b[0], "stake_balance", b[1], "name", a.name));
        }
        return ok("balances", l, "tokens", obj("blockchain_id", t.chain, "is_swappable", t.swappable ? "1" : "0",
            "price", plain(t.price), "name", t.name));
    }

    /** Stake and swap screens list one row per token, for the default account. */
    private static Map<String, Object> row(Account a, Token t) {
        return obj("id", t.id, "token_id", t.id, "name", t.name, "image", t.image(), "blockchain", chain(t.chain).name,
            "blockchain_id", t.chain, "account_id", String.valueOf(a.id), "address_id", a.addressId.get(t.chain),
            "wallet_id", String.valueOf(a.w.id), "token_balance", a.bal(t)[0],
            "live", obj("price", t.price, "change", t.change24h));
    }

    private Object swappable(Wallet w) {
        List<Object> l = new ArrayList<>();
        for (Token t : Data.TOKENS) if (t.swappable) l.add(row(w.accounts.get(0), t));
        return ok("tokens", l);
    }

    private Object stakePlans(Wallet w) {
        List<Object> plans = new ArrayList<>(), l = new ArrayList<>();
        for (int i = 0; i < Data.PLAN_MONTHS.length; i++)
            plans.add(obj("month", Data.PLAN_MONTHS[i], "return", Data.PLAN_RETURNS[i]));
        for (Token t : Data.TOKENS) if (t.stakeable) l.add(row(w.accounts.get(0), t));
        return ok("staking_plan", plans, "tokens", l);
    }

    private Object updatePreferred(Wallet w, String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String v : list == null ? new String[0] : list.split(",")) {
            Token t = token(v.trim());
            if (t != null) ids.add(String.valueOf(t.id));
        }
        w.preferred = String.join(",", ids);
        return ok("message", "Token list updated", "preffered_coins", w.preferred);
    }

    // ---------------------------------------------------------------- transfers and history

    private Object transfer(Wallet w, Map<String, String> p) {
        Account from = s(p, "account_id") == null ? w.accounts.get(0) : account(w, s(p, "account_id"));
        Token t = token(s(p, "token_id"));
        Double amount = num(s(p, "amount"));
        String to = s(p, "wallet_address");
        if (from == null) return fail("Unknown account");
        if (t == null) return fail("Unknown token");
        if (amount == null || amount <= 0) return fail("Enter a valid amount");
        if (to == null) return fail("Enter a wallet address");
        String fromAddr = from.address.get(t.chain);
        Account dest = byAddress.get(to.toLowerCase());   // any address this server holds gets credited
        if (dest == from) return fail("You can not send to the same account");
        double[] bal = from.bal(t);
        if (amount > bal[0] + 1e-9) return fail(insufficient(t));
        bal[0] = round(bal[0] - amount);
        String hash = hash();
        tx(from, t, fromAddr, to, amount, "Send", "send", hash);
        if (dest != null) {
            dest.bal(t)[0] = round(dest.bal(t)[0] + amount);
            tx(dest, t, fromAddr, to, amount, "Receive", "receive", hash);
        }
        return ok("message", "Transfer successful", "transaction_id", hash);
    }

    private static Map<String, Object> txJson(Tx x) {
        return obj("id", x.id, "account_id", x.acc.id, "token_id", x.t.id, "blockchain_id", x.t.chain, "from", x.from,
            "to", x.to, "amount", plain(x.amount), "value", x.amount, "type", x.type, "mode", x.mode,
            "transaction_id", x.hash, "token_info", x.t.name, "block_timestamp", x.ts,
            "created_at", x.created, "updated_at", x.created);
    }

    private Object tokenTransactions(Wallet w, Map<String, String> p) {
        Account acc = account(w, s(p, "account_id"));
        if (s(p, "account_id") != null && acc == null) return fail("Unknown account", "transactions", new ArrayList<>());
        Token t = token(s(p, "token_id"));
        Integer chainId = intOf(s(p, "blockchain_id"));
        List<Object> l = new ArrayList<>();
        if (s(p, "token_id") != null && t == null) return ok("transactions", l);
        for (int i = txs.size() - 1; i >= 0; i--) {
            Tx x = txs.get(i);
            if (x.acc.w == w && (acc == null || x.acc == acc) && (t == null || x.t == t)
                && (chainId == null || x.t.chain == chainId)) l.add(txJson(x));
        }
        return ok("transactions", l);
    }

    /** Transfers in and out of any of the wallet's accounts; amount and value are whole numbers (Int in the app). */
    private Object recentTransactions(Wallet w) {
        List<Object> l = new ArrayList<>();
        for (int i = txs.size() - 1; i >= 0 && l.size() < 50; i--) {
            Tx x = txs.get(i);
            if (x.acc.w != w || !(x.mode.equals("send") || x.mode.equals("receive"))) continue;
            Map<String, Object> m = txJson(x);
            int whole = (int) Math.min(Integer.MAX_VALUE, Math.round(x.amount));
            m.put("amount", whole);
            m.put("value", whole);
            l.add(m);
        }
        return ok("transactions", l);
    }

    private Object addContact(Wallet w, Map<String, String> p) {
        String addr = s(p, "wallet_address");
        if (addr == null) return fail("Enter a wallet address");
        for (Map<String, Object> c : w.contacts)
            if (addr.equalsIgnoreCase((String) c.get("wallet_address"))) return fail("This address is already saved");
        String now = now();
        w.contacts.add(obj("id", ++seq, "user_id", String.valueOf(w.id), "name", s(p, "name") == null ? addr : s(p, "name"),
            "title", s(p, "title") == null ? "" : s(p, "title"), "wallet_address", addr, "created_at", now, "updated_at", now));
        return ok("message", "Address added");
    }

    // ---------------------------------------------------------------- staking

    /**
     * Three request forms: (token_id, amount, account_id); (amount, account_id, month, token_id); and
     * (amount, account_id, days, token_id). With neither month nor days, the first plan's months.
     */
    private Object stake(Wallet w, Map<String, String> p) {
        Account a = account(w, s(p, "account_id"));
        if (a == null) return fail("Unknown account");
        Token t = token(s(p, "token_id"));
        if (t == null) return fail("Unknown token");
        if (!t.stakeable) return fail(t.name + " can not be staked");
        Integer month = intOf(s(p, "month")), days = null;
        Integer d = intOf(s(p, "days"));
        if (month == null && d != null && d > 0) days = d;
        if (month == null && days == null) month = Data.PLAN_MONTHS[0];
        if (month != null && plan(month) < 0) return fail("No staking plan for " + month + " months");
        Double amount = num(s(p, "amount"));
        if (amount == null || amount <= 0) return fail("Enter a valid amount");
        double[] b = a.bal(t);
        if (amount > b[0] + 1e-9) return fail(insufficient(t));
        b[0] = round(b[0] - amount);
        b[1] = round(b[1] + amount);
        Stake st = new Stake();
        st.id = ++seq; st.acc = a; st.t = t; st.amount = amount;
        st.month = month != null ? month : days / 30;
        st.months = month != null ? month : days / 30.0;
        st.ret = Data.PLAN_RETURNS[month != null ? plan(month) : 0];
        LocalDateTime now = LocalDateTime.now();
        st.releaseAt = month != null ? now.plusMonths(month) : now.plusDays(days);
        st.created = now.format(DATE);
        st.release = st.releaseAt.format(DATE);
        w.stakes.add(st);
        tx(a, t, a.address.get(t.chain), "stake", amount, "Stake", "stake", hash());
        return ok("message", "Staked " + plain(amount) + " " + t.name + " until " + st.release);
    }

    private Object stakeTransactions(Wallet w, String accountId) {
        Account a = account(w, accountId);
        List<Object> l = new ArrayList<>();
        for (int i = w.stakes.size() - 1; i >= 0; i--) {
            Stake st = w.stakes.get(i);
            if (a != null && st.acc != a) continue;
            l.add(obj("id", st.id, "account_id", st.acc.id, "user_id", String.valueOf(w.id),
                "token_id", String.valueOf(st.t.id), "symbol", st.t.name, "image", st.t.image(), "amount", st.amount,
                "month", st.month, "return", st.ret, "release_date", st.release, "created_at", st.created,
                "updated_at", st.created, "status", st.released ? "Released" : "Staked"));
        }
        return ok("transactions", l);
    }

    // ---------------------------------------------------------------- prices, swaps, BLT orders

    /** amount of `from` expressed in `to` at the server's prices; the three calculators share it. */
    private Object convert(String fromName, String toName, String amountText, String kind) {
        Token from = token(fromName), to = token(toName);
        Double amount = num(amountText);
        String err = from == null || to == null ? "Unknown coin" : amount == null || amount < 0 ? "Enter a valid amount" : null;
        double v = err == null ? round(amount * from.price / to.price) : 0;
        switch (kind) {
            case "cc": return err == null ? ok("data", v, "real_price", plain(v)) : fail(err, "data", 0.0, "real_price", "0");
            case "swap": return err == null ? ok("case", 1, "price", plain(v)) : fail(err, "case", 0, "price", "0");
            default: return err == null ? ok("price", plain(v)) : fail(err, "price", "0");
        }
    }

    /** The app sends the amount in "token" and the coin name in "amount"; either order is accepted. */
    private Object priceCalculate(Map<String, String> p) {
        String a = s(p, "token"), b = s(p, "amount");
        boolean swapped = num(a) != null && num(b) == null;
        Token t = token(swapped ? b : a);
        Double qty = num(swapped ? a : b);
        if (t == null) return fail("Unknown coin", "price", 0.0, "total_price", 0.0);
        if (qty == null || qty < 0) return fail("Enter a valid amount", "price", t.price, "total_price", 0.0);
        return ok("price", t.price, "total_price", round(qty * t.price));
    }

    private Object gas(Map<String, String> p) {
        Token t = token(s(p, "token_name"));
        if (t == null) return fail("Unknown token", "gas_charges", 0.0);
        Double amount = num(s(p, "amount"));
        double usd = amount == null || amount < 0 ? 0 : amount * t.price;
        double fee = chain(t.chain).feeUsd + usd * Data.FEE_RATE;
        return ok("gas_charges", BigDecimal.valueOf(fee).setScale(4, RoundingMode.HALF_UP).doubleValue());
    }

    private Object swap(Wallet w, Map<String, String> p) {
        Token from = token(s(p, "sender_token_id")), to = token(s(p, "receiver_token_id"));
        Account a = s(p, "account_id") == null ? w.accounts.get(0) : account(w, s(p, "account_id"));
        Double amount = num(s(p, "amount"));
        if (a == null) return fail("Unknown account");
        if (from == null || to == null) return fail("Unknown token");
        if (from == to) return fail("Choose two different tokens");
        if (!from.swappable || !to.swappable) return fail("This pair can not be swapped");
        if (amount == null || amount <= 0) return fail("Enter a valid amount");
        if (amount > a.bal(from)[0] + 1e-9) return fail(insufficient(from));
        double got = round(amount * from.price / to.price);
        a.bal(from)[0] = round(a.bal(from)[0] - amount);
        a.bal(to)[0] = round(a.bal(to)[0] + got);
        String hash = hash();
        tx(a, from, a.address.get(from.chain), "swap", amount, "Swap", "sell", hash);
        tx(a, to, "swap", a.address.get(to.chain), got, "Swap", "buy", hash);
        return ok("message", "Swapped " + plain(amount) + " " + from.name + " for " + plain(got) + " " + to.name,
            "received", got);
    }

    /** Buy or sell the native token against a coin on the default account, and record the order. */
    private Object bltOrder(Wallet w, String mode, String coinName, String amountText) {
        Token coin = token(coinName), znx = token(Data.NATIVE);
        Double qty = num(amountText);
        if (coin == null) return fail("Unknown coin");
        if (coin == znx) return fail("Choose a coin other than " + znx.name);
        if (qty == null || qty <= 0) return fail("Enter a valid amount");
        Account a = w.accounts.get(0);
        double cost = round(qty * znx.price / coin.price);
        boolean buy = mode.equals("buy");
        Token pay = buy ? coin : znx;
        double payAmount = buy ? cost : qty;
        if (payAmount > a.bal(pay)[0] + 1e-9) return fail(insufficient(pay));
        a.bal(coin)[0] = round(a.bal(coin)[0] + (buy ? -cost : cost));
        a.bal(znx)[0] = round(a.bal(znx)[0] + (buy ? qty : -qty));
        String hash = hash(), now = now(), type = (buy ? "Buy " : "Sell ") + znx.name;
        tx(a, coin, a.address.get(coin.chain), type, cost, type, buy ? "sell" : "buy", hash);
        tx(a, znx, type, a.address.get(znx.chain), qty, type, mode, hash);
        w.orders.add(obj("id", String.valueOf(++seq), "user_id", String.valueOf(w.id), "account_id", String.valueOf(a.id),
            "mode", mode, "token", coin.name, "amount", plain(qty), "token_amount", plain(cost),
            "usd_amount", plain(coin.price), "blockHash", hash, "status", "Accepted", "created_at", now, "updated_at", now));
        return ok("message", (buy ? "Purchase" : "Sale") + " successful: " + plain(qty) + " " + znx.name
            + " for " + plain(cost) + " " + coin.name);
    }

    // ---------------------------------------------------------------- content and custom tokens

    private Object socialLinks() {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < Data.SOCIAL.length; i++)
            l.add(obj("id", i + 1, "title", Data.SOCIAL[i][0], "image", Data.IMG + Data.SOCIAL[i][1],
                "url", Data.SOCIAL[i][2], "created_at", started, "updated_at", started));
        return ok("social_links", l);
    }

    private Object blogs(String type) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < Data.BLOGS.length; i++) {
            String[] b = Data.BLOGS[i];
            if (type == null || type.equalsIgnoreCase("all") || type.equalsIgnoreCase(b[0]))
                l.add(obj("id", i + 1, "title", b[1], "news", b[2], "image", Data.IMG + "blogs/" + (i + 1) + ".png",
                    "news_type", b[0].toUpperCase(), "type", b[0], "created_at", started, "updated_at", started));
        }
        return l.isEmpty() ? fail("No news found", "data", l) : ok("data", l);
    }

    private Object airdrops(String type) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < Data.AIRDROPS.length; i++) {
            String[] a = Data.AIRDROPS[i];
            if (type == null || type.equalsIgnoreCase(a[0]))
                l.add(obj("id", i + 1, "type", a[0], "title", a[1], "description", a[2],
                    "image", Data.IMG + "airdrops/" + (i + 1) + ".png", "project", a[3], "start_date", a[4],
                    "end_date", a[5], "reward", a[6], "winners", a[7], "rating", Double.valueOf(a[8]),
                    "link", "https://telnolin.example/" + a[0] + "/" + (i + 1)));
        }
        return l.isEmpty() ? fail("Nothing found", "data", l) : ok("data", l);
    }

    /** A known contract (catalogue or requested token) as {name, symbol, decimals}, or null. */
    private Map<String, Object> findContract(Integer c, String contract) {
        if (contract == null) return null;
        for (Token t : Data.TOKENS)
            if (t.contract.equalsIgnoreCase(contract) && (c == null || t.chain == c))
                return obj("name", t.fullName, "symbol", t.name, "decimals", String.valueOf(t.decimals));
        for (Map<String, Object> r : tokenRequests)
            if (contract.equalsIgnoreCase((String) r.get("contract_address")) && (c == null || c.equals(r.get("blockchain_id"))))
                return obj("name", r.get("name"), "symbol", r.get("symbol"), "decimals", r.get("decimals"));
        return null;
    }

    private Object contractDetails(String chainId, String contract) {
        Map<String, Object> t = findContract(intOf(chainId), contract);
        return t != null ? ok("token", t) : fail("Token not found", "token", obj("name", "", "symbol", "", "decimals", ""));
    }

    private Object submitTokenRequest(Wallet w, Map<String, String> p) {
        String contract = s(p, "contract_address"), name = s(p, "name"), symbol = s(p, "symbol");
        Integer decimals = intOf(s(p, "decimals")), c = intOf(s(p, "blockchain_id"));
        if (contract == null || name == null || symbol == null) return fail("Contract address, name and symbol are required");
        if (decimals == null || decimals < 0 || decimals > 36) return fail("Decimals must be a whole number from 0 to 36");
        if (c == null || chain(c) == null) return fail("Unknown blockchain");
        tokenRequests.add(obj("contract_address", contract, "name", name, "symbol", symbol.toUpperCase(),
            "decimals", String.valueOf(decimals), "blockchain_id", c, "user_id", String.valueOf(w.id),
            "status", "Pending", "created_at", now()));
        return ok("message", "Token request submitted");
    }
}
