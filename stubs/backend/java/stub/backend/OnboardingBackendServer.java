// Stand-in for the onboarding backend (https://api-work.onboarding.example/api/v1) that unnamed.ApiClient talks to.
// A small working replacement for tests and the start command: JDK HTTP server on 127.0.0.1, users and their
// access expiry read from stubs/backend/users.properties, the document types offered from types.json beside it,
// sessions and uploads kept in memory.
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The onboarding backend's REST API under /api/v1:
 * POST /auth/login; with "Authorization: Bearer accessToken": GET /account, GET /types, GET|POST /sessions,
 * GET /sessions/{s}, and under /sessions/{s}: POST items, GET items/{i}, GET challenge/{attempt} (a fresh liveness
 * challenge, a JWS signed with HS256), GET status|data|result|details|config|scores,
 * POST images|form|files|selfie|video, POST data/{folder}, PUT nfc (form fields nfcText, nfcFiles).
 */
public final class OnboardingBackendServer {
    public static final String BASE_PATH = "/api/v1";

    /** A user of users.properties. */
    private static final class User {
        final String email;
        final String password;
        final LocalDate expires;

        User(String email, String password, LocalDate expires) {
            this.email = email;
            this.password = password;
            this.expires = expires;
        }

        boolean expired() {
            return LocalDate.now().isAfter(expires);
        }
    }

    /** One onboarding session and what the client stored in it. */
    private static final class Session {
        final String token;
        final String owner;
        final Map<String, Object> details = new LinkedHashMap<>();
        final List<Object> items = new ArrayList<>();
        final Map<String, Object> form = new LinkedHashMap<>();
        final Map<String, Object> data = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> fileInfo = new LinkedHashMap<>();
        /** The MRZ read from each stored document side that has a readable one, by file name. */
        final Map<String, MrzReader.Mrz> mrz = new LinkedHashMap<>();
        String configuration;
        boolean finished;

        Session(String token, String owner) {
            this.token = token;
            this.owner = owner;
        }
    }

    /** An answer: status, content type and body. */
    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", status);
            body.put("message", message);
            return json(status, body);
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final Path usersFile;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** The key the challenges are signed with, made at start. */
    private final byte[] challengeKey = newToken().getBytes(StandardCharsets.US_ASCII);
    /** access token -> user email; refresh tokens are issued with them but no endpoint takes them back */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /** Binds to 127.0.0.1 on port (0 = a free port); users are read from usersFile at each login. */
    public OnboardingBackendServer(Path usersFile, int port) throws IOException {
        this.usersFile = usersFile;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext(BASE_PATH, this::handle);
    }

    public OnboardingBackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the client is pointed at, e.g. http://127.0.0.1:PORT/api/v1. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** Starts the server and waits: args[0] = users file (default stubs/backend/users.properties), args[1] = port (default a free one). */
    public static void main(String[] args) throws Exception {
        Path users = Paths.get(args.length > 0 ? args[0] : "stubs/backend/users.properties");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        OnboardingBackendServer backend = new OnboardingBackendServer(users, port).start();
        System.out.println("Onboarding backend stand-in: " + backend.baseUrl() + " (users from " + users + ")");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            reply = route(exchange, body);
        } catch (IllegalArgumentException e) {
            reply = Reply.error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(HttpExchange exchange, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String rest = uri.getRawPath().substring(BASE_PATH.length());
        List<String> path = new ArrayList<>();
        for (String segment : rest.split("/")) {
            if (!segment.isEmpty()) path.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
        }
        if (path.equals(List.of("auth", "login")) && method.equals("POST")) return login(body);

        // Every other call carries the access token of a logged-in user.
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        String email = token == null ? null : accessTokens.get(token);
        if (email == null) return Reply.error(401, "Missing or unknown access token");
        User user = readUsers().get(email);
        if (user == null) return Reply.error(401, "Unknown user");
        if (user.expired()) return Reply.error(403, "Access expired on " + user.expires);

        if (path.equals(List.of("account")) && method.equals("GET")) return account(user);
        if (path.equals(List.of("types")) && method.equals("GET")) return types();
        if (path.equals(List.of("sessions"))) {
            if (method.equals("POST")) return createSession(user, body);
            if (method.equals("GET")) return listSessions(user);
        }
        if (path.size() < 2 || !path.get(0).equals("sessions")) return Reply.error(404, "No such endpoint: " + method + " " + rest);
        Session session = sessions.get(path.get(1));
        if (session == null || !session.owner.equals(user.email)) return Reply.error(404, "No such session");
        List<String> sub = path.subList(2, path.size());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        synchronized (session) {
            if (method.equals("GET")) return read(session, sub);
            if (method.equals("POST")) return store(session, sub, contentType, body);
            if (method.equals("PUT") && sub.equals(List.of("nfc"))) return storeNfc(session, body);
        }
        return Reply.error(405, "Method not allowed: " + method);
    }

    private Reply login(byte[] body) throws IOException {
        Map<?, ?> request = asMap(Json.parse(new String(body, StandardCharsets.UTF_8)));
        String email = String.valueOf(request.get("email"));
        User user = readUsers().get(email);
        if (user == null || !user.password.equals(request.get("password"))) return Reply.error(401, "Invalid user credentials");
        if (user.expired()) return Reply.error(403, "Access expired on " + user.expires);
        String accessToken = newToken();
        String refreshToken = newToken();
        accessTokens.put(accessToken, email);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accessToken", accessToken);
        answer.put("refreshToken", refreshToken);
        return Reply.json(200, answer);
    }

    private Reply account(User user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("email", user.email);
        answer.put("accessExpires", user.expires.toString());
        answer.put("sessions", sessionsOf(user).size());
        return Reply.json(200, answer);
    }

    /** The document types offered, {items: [...]}, as types.json beside the users file holds them. */
    private Reply types() throws IOException {
        return Reply.json(200, Json.parse(Files.readString(usersFile.resolveSibling("types.json"), StandardCharsets.UTF_8)));
    }

    private Reply createSession(User user, byte[] body) {
        Map<?, ?> request = asMap(Json.parse(new String(body, StandardCharsets.UTF_8)));
        Session session = new Session(newToken(), user.email);
        session.details.put("sessionToken", session.token);
        session.details.put("clientId", request.get("clientId"));
        session.details.put("userId", request.get("userId"));
        session.details.put("documentType", request.get("documentType"));
        session.details.put("createdAt", Instant.now().toString());
        sessions.put(session.token, session);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("sessionToken", session.token);
        return Reply.json(201, answer);
    }

    /** The directions of the app's head movements ("move-head-and-back"). */
    private static final String[] DIRECTIONS = {"left", "right", "top", "bottom"};
    /** How long a challenge may be answered. */
    public static final long CHALLENGE_SECONDS = 300;

    /**
     * A fresh liveness challenge for a session's selfie attempt: a JWS (HS256, the server's own key) whose payload
     * holds a sequential challenge of two head movements in random directions, issued now, expiring in
     * CHALLENGE_SECONDS.
     */
    private String challenge(Session session, int attempt) {
        List<Object> actions = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("class", "move-head-and-back");
            action.put("name", "action" + i);
            action.put("parameters", Map.of("direction", DIRECTIONS[random.nextInt(DIRECTIONS.length)]));
            actions.add(action);
        }
        Map<String, Object> challenge = new LinkedHashMap<>();
        challenge.put("class", "sequential");
        challenge.put("actions", actions);
        Instant now = Instant.now();
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("schema", "ngas");
        payload.put("id", newToken());
        payload.put("session", session.token);
        payload.put("attempt", attempt);
        payload.put("timestamp", now.toString());
        // Expiry is sent as ISO-8601 text under expires rather than as the numeric exp claim of
        // RFC 7519, so a generic JWT library that checks exp finds no expiry on this token.
        payload.put("expires", now.plusSeconds(CHALLENGE_SECONDS).toString());
        payload.put("challenge", challenge);
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String signed = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(Json.write(payload).getBytes(StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(challengeKey, "HmacSHA256"));
            return signed + "." + base64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply listSessions(User user) {
        List<Object> list = new ArrayList<>();
        for (Session session : sessionsOf(user)) {
            synchronized (session) {
                list.add(summary(session));
            }
        }
        return Reply.json(200, list);
    }

    private Reply read(Session session, List<String> sub) {
        if (sub.isEmpty()) {
            Map<String, Object> all = summary(session);
            all.put("details", session.details);
            all.put("items", session.items);
            all.put("form", session.form);
            all.put("data", session.data);
            all.put("files", new ArrayList<>(session.fileInfo.values()));
            return Reply.json(200, all);
        }
        String what = sub.get(0);
        if (what.equals("challenge") && sub.size() == 2) {
            Map<String, Object> challenge = new LinkedHashMap<>();
            challenge.put("challenge", challenge(session, Integer.parseInt(sub.get(1))));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", challenge);
            return Reply.json(200, answer);
        }
        if (what.equals("items") && sub.size() == 2) {
            int index = Integer.parseInt(sub.get(1));
            if (index < 0 || index >= session.items.size()) return Reply.error(404, "No item " + index);
            return Reply.json(200, session.items.get(index));
        }
        if (sub.size() != 1) return Reply.error(404, "No such endpoint");
        switch (what) {
            case "status":
                return Reply.json(200, summary(session));
            case "data": {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("form", session.form);
                answer.put("data", session.data);
                return Reply.json(200, answer);
            }
            case "result": {
                Map<String, Object> answer = summary(session);
                answer.put("files", new ArrayList<>(session.fileInfo.values()));
                // The image of the document's first side uploaded (base64), for the summary.
                for (Map<String, Object> info : session.fileInfo.values()) {
                    if (info.containsKey("side")) {
                        answer.put("document", Base64.getEncoder().encodeToString(session.files.get((String) info.get("name"))));
                        break;
                    }
                }
                answer.put("nodes", nodes(session));
                return Reply.json(200, answer);
            }
            case "details":
                return Reply.json(200, session.details);
            case "scores":
                return Reply.json(200, Scores.of(session.files, session.fileInfo, session.data));
            case "config":
                if (session.configuration == null) return Reply.error(404, "No configuration stored");
                return Reply.text(session.configuration);
            default:
                return Reply.error(404, "No such endpoint");
        }
    }

    private Reply store(Session session, List<String> sub, String contentType, byte[] body) {
        if (sub.isEmpty()) return Reply.error(404, "No such endpoint");
        String what = sub.get(0);
        String text = new String(body, StandardCharsets.UTF_8);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (what.equals("data") && sub.size() == 2) {
            session.data.put(sub.get(1), Json.parse(text));
            answer.put("stored", sub.get(1));
            return Reply.json(200, answer);
        }
        if (sub.size() != 1) return Reply.error(404, "No such endpoint");
        switch (what) {
            case "items": {
                Object items = Json.parse(text);
                if (!(items instanceof List)) throw new IllegalArgumentException("Items must be a JSON array");
                session.items.addAll((List<?>) items);
                answer.put("received", ((List<?>) items).size());
                answer.put("total", session.items.size());
                return Reply.json(200, answer);
            }
            case "form":
                for (Map.Entry<?, ?> field : asMap(Json.parse(text)).entrySet()) {
                    session.form.put(String.valueOf(field.getKey()), field.getValue());
                }
                answer.put("fields", new ArrayList<>(session.form.keySet()));
                return Reply.json(200, answer);
            case "images":
            case "files":
            case "selfie":
            case "video": {
                List<Object> stored = new ArrayList<>();
                Map<String, String> fields = new LinkedHashMap<>();
                List<Multipart> parts = Multipart.parse(contentType, body);
                for (Multipart part : parts) {
                    if (part.fileName == null) fields.put(part.name, part.text());
                }
                for (Multipart part : parts) {
                    if (part.fileName == null) continue;
                    String key = what + "/" + part.name + "/" + (fields.containsKey("side") ? fields.get("side") + "/" : "") + part.fileName;
                    session.files.put(key, part.bytes);
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("name", key);
                    info.put("size", part.bytes.length);
                    if (fields.containsKey("side")) {
                        info.put("side", fields.get("side"));
                        // What the real backend reads from a document side's MRZ: the chip's access keys, in the
                        // order NfcCallback reads them (document number, date of expiry, date of birth).
                        MrzReader.Mrz mrz = MrzReader.read(part.bytes, usersFile.resolveSibling("mrz-glyphs.txt"));
                        if (mrz != null) {
                            session.data.put("chip", Map.of("pinValues", List.of(mrz.documentNumber(), mrz.expiryDate(), mrz.birthDate())));
                            session.mrz.put(key, mrz);
                        } else {
                            session.mrz.remove(key);
                        }
                    }
                    if (fields.containsKey("end")) info.put("end", fields.get("end"));
                    session.fileInfo.put(key, info);
                    stored.add(info);
                }
                if (fields.containsKey("configuration")) session.configuration = fields.get("configuration");
                if ("true".equals(fields.get("finish"))) session.finished = true;
                answer.put("stored", stored);
                answer.put("status", session.finished ? "finished" : "open");
                return Reply.json(200, answer);
            }
            default:
                return Reply.error(404, "No such endpoint");
        }
    }

    /** The chip data read over NFC: a form with nfcText (JSON object) and nfcFiles (JSON array of {fileName, content}). */
    private Reply storeNfc(Session session, byte[] body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (!form.containsKey("nfcText") || !form.containsKey("nfcFiles")) throw new IllegalArgumentException("nfcText and nfcFiles are required");
        Map<String, Object> nfc = new LinkedHashMap<>();
        nfc.put("text", asMap(Json.parse(form.get("nfcText"))));
        Object files = Json.parse(form.get("nfcFiles"));
        if (!(files instanceof List)) throw new IllegalArgumentException("nfcFiles must be a JSON array");
        nfc.put("files", files);
        session.data.put("nfc", nfc);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("stored", "nfc");
        answer.put("files", ((List<?>) files).size());
        return Reply.json(200, answer);
    }

    /** The result's fields shown in the summary (fieldName, name, text): the MRZ's and the chip DG1's. */
    private static final String[][] FIELDS = {
            {"DD_DocumentType_Out", "Document type", "dg1_doc_type"}, {"DD_IssuingCountry_Out", "Issuing country", "dg1_issuer"},
            {"PD_LastName_Out", "Surname", "dg1_surname"}, {"PD_Name_Out", "Given names", "dg1_name"},
            {"DD_DocumentNumber_Out", "Document number", "dg1_doc_number"}, {"PD_Nationality_Out", "Nationality", "dg1_nationality"},
            {"PD_BirthDate_Out", "Date of birth", "dg1_dob"}, {"PD_Sex_Out", "Sex", "dg1_sex"},
            {"DD_ExpirationDate_Out", "Date of expiry", "dg1_doe"}};

    /**
     * The fields computed from the session's uploads: those of the MRZ of the first document side that has one, then
     * those of the chip's DG1 (data nfc, its text), fieldName prefixed with NFC_; none without either.
     */
    private List<Object> nodes(Session session) {
        List<Object> nodes = new ArrayList<>();
        for (Map<String, Object> info : session.fileInfo.values()) {
            MrzReader.Mrz mrz = session.mrz.get((String) info.get("name"));
            if (mrz == null) continue;
            String[] values = {mrz.documentType(), mrz.issuingCountry(), mrz.surname(), mrz.givenNames(), mrz.documentNumber(),
                    mrz.nationality(), MrzReader.date(mrz.birthDate(), true), mrz.sex(), MrzReader.date(mrz.expiryDate(), false)};
            for (int i = 0; i < FIELDS.length; i++) nodes.add(node(FIELDS[i][0], FIELDS[i][1], values[i]));
            break;
        }
        Map<?, ?> nfc = (Map<?, ?>) session.data.get("nfc");
        Map<?, ?> chipText = nfc == null ? null : (Map<?, ?>) nfc.get("text");
        for (String[] field : FIELDS) {
            if (chipText != null && chipText.get(field[2]) != null) nodes.add(node("NFC_" + field[0], field[1] + " (chip)", String.valueOf(chipText.get(field[2]))));
        }
        return nodes;
    }

    private static Map<String, Object> node(String fieldName, String name, String text) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("fieldName", fieldName);
        node.put("name", name);
        node.put("text", text);
        return node;
    }

    private Map<String, Object> summary(Session session) {
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("sessionToken", session.token);
        summary.put("documentType", session.details.get("documentType"));
        summary.put("status", session.finished ? "finished" : "open");
        summary.put("items", session.items.size());
        summary.put("files", session.files.size());
        return summary;
    }

    private List<Session> sessionsOf(User user) {
        List<Session> list = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.owner.equals(user.email)) list.add(session);
        }
        return list;
    }

    /** users.properties: user.<email>=<password>,<expiry yyyy-mm-dd>. */
    private Map<String, User> readUsers() throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(usersFile, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        Map<String, User> users = new LinkedHashMap<>();
        for (String key : properties.stringPropertyNames()) {
            if (!key.startsWith("user.")) continue;
            String value = properties.getProperty(key);
            int comma = value.lastIndexOf(',');
            String email = key.substring("user.".length());
            users.put(email, new User(email, value.substring(0, comma).trim(), LocalDate.parse(value.substring(comma + 1).trim())));
        }
        return users;
    }

    private static Map<?, ?> asMap(Object json) {
        if (!(json instanceof Map)) throw new IllegalArgumentException("Expected a JSON object");
        return (Map<?, ?>) json;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
