/*
 * Stand-in for the face-recognition server that the app calls, which can't be had. It keeps
 * departments, persons, training pictures and detections in memory, checks the login and the
 * bearer token, and answers the routes and shapes of the app's RequestInterface and response
 * classes. Face recognition itself is plain: each uploaded picture counts as one face, recognised as
 * a person when its bytes equal one of that person's training pictures. It listens on this machine
 * only, at the port of FACE_API_URL (8000 when unset), with the accounts of FACE_API_ACCOUNTS
 * ("user:password", comma-separated).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FaceApiServer {

    private static final int ORG_ID = 1;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, String> accounts;
    private final Set<String> tokens = new HashSet<>();
    private final Map<Integer, Map<String, Object>> departments = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> persons = new LinkedHashMap<>();
    private final List<Training> trainings = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> detections = new LinkedHashMap<>();
    private final Map<Integer, List<Upload>> detectionPictures = new HashMap<>();
    private int nextId = 1;
    private HttpServer server;

    /** One stored training picture. */
    private static class Training {
        int trainingPersonId, trainingId, personId;
        String fileName, createdAt;
        byte[] bytes;
    }

    /** One uploaded part of a multipart request. */
    private static class Upload {
        String name, fileName;
        byte[] bytes;
    }

    /** A refused request: its code and message. */
    private static class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public FaceApiServer(Map<String, String> accounts) {
        this.accounts = accounts;
    }

    public static void main(String[] args) throws IOException {
        String setting = System.getenv("FACE_API_ACCOUNTS");
        if (setting == null || !setting.contains(":")) {
            System.err.println("Set FACE_API_ACCOUNTS to user:password[,user:password...]");
            System.exit(2);
        }
        Map<String, String> accounts = new HashMap<>();
        for (String pair : setting.split(",")) {
            String[] parts = pair.split(":", 2);
            accounts.put(parts[0].trim(), parts[1]);
        }
        String url = System.getenv("FACE_API_URL");
        int port = url == null || url.isEmpty() ? 8000 : URI.create(url).getPort();
        new FaceApiServer(accounts).start(port);
        System.out.println("Stand-in face-recognition server on http://127.0.0.1:" + port);
    }

    public FaceApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        List<String> path = new ArrayList<>(Arrays.asList(exchange.getRequestURI().getPath().substring(1).split("/")));
        try {
            boolean image = method.equals("GET") && path.size() >= 3
                    && (path.get(path.size() - 1).equals("image") || path.get(path.size() - 1).equals("marked-image"));
            if (image) {
                sendImage(exchange, path);
                return;
            }
            if (method.equals("POST") && path.equals(List.of("login"))) {
                send(exchange, 200, login(exchange));
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                throw new Refused(401, "Not authenticated");
            }
            route(exchange, method, path);
        } catch (Refused refused) {
            refuse(exchange, refused.code, refused.getMessage());
        } catch (RuntimeException e) {
            refuse(exchange, 400, "Bad request: " + e);
        }
    }

    private void refuse(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("payload", null);
        body.put("error", error);
        sendJson(exchange, code, body);
    }

    private void route(HttpExchange exchange, String method, List<String> path) throws IOException, Refused {
        if (path.size() > 3) {
            throw new Refused(404, "Not found");
        }
        String route = method + " " + path.get(0) + (path.size() > 1 ? "/{id}" : "") + (path.size() > 2 ? "/" + path.get(2) : "");
        switch (route) {
            case "GET departments":
                send(exchange, 200, new ArrayList<>(departments.values()));
                break;
            case "POST departments":
                send(exchange, 201, addDepartment(jsonBody(exchange)));
                break;
            case "DELETE departments/{id}":
                send(exchange, 200, remove(departments, path.get(1)));
                break;
            case "POST departments/{id}/detect":
                send(exchange, 200, detect(exchange, find(departments, path.get(1))));
                break;
            case "GET persons":
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> person : persons.values()) {
                    list.add(shown(person));
                }
                send(exchange, 200, list);
                break;
            case "POST persons":
                send(exchange, 201, shown(addPerson(jsonBody(exchange))));
                break;
            case "DELETE persons/{id}":
                send(exchange, 200, shown(remove(persons, path.get(1))));
                break;
            case "GET persons/{id}/trainings":
                send(exchange, 200, trainingsOf(find(persons, path.get(1))));
                break;
            case "POST persons/{id}/trainings":
                send(exchange, 200, addTraining(find(persons, path.get(1)), pictures(exchange)));
                break;
            case "GET detections":
                send(exchange, 200, new ArrayList<>(detections.values()));
                break;
            case "GET detections/{id}":
                send(exchange, 200, find(detections, path.get(1)));
                break;
            case "POST detect":
                send(exchange, 200, detect(exchange, null));
                break;
            default:
                throw new Refused(404, "Not found");
        }
    }

    private Map<String, Object> login(HttpExchange exchange) throws IOException, Refused {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        String password = accounts.get(form.get("username"));
        if (password == null || !password.equals(form.get("password"))) {
            throw new Refused(401, "Incorrect username or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("access_token", token);
        payload.put("token_type", "bearer");
        return payload;
    }

    private Map<String, Object> addDepartment(JsonObject body) throws Refused {
        String name = text(body, "name");
        Map<String, Object> department = new LinkedHashMap<>();
        department.put("id", nextId);
        department.put("name", name);
        departments.put(nextId++, department);
        return department;
    }

    private Map<String, Object> addPerson(JsonObject body) throws Refused {
        JsonElement departmentId = body.get("department_id");
        if (departmentId == null || departmentId.isJsonNull() || !departments.containsKey(departmentId.getAsInt())) {
            throw new Refused(400, "Unknown department");
        }
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", nextId);
        person.put("no", text(body, "no"));
        person.put("name", text(body, "name"));
        person.put("department_id", departmentId.getAsInt());
        person.put("org_id", ORG_ID);
        person.put("pp", false);
        person.put("pp_url", null);
        persons.put(nextId++, person);
        return person;
    }

    /** A person as the app reads it, with its department's name and its training count. */
    private Map<String, Object> shown(Map<String, Object> person) {
        Map<String, Object> shown = new LinkedHashMap<>(person);
        Map<String, Object> department = departments.get((Integer) person.get("department_id"));
        shown.put("department_name", department == null ? null : department.get("name"));
        int count = 0;
        for (Training training : trainings) {
            if (training.personId == (Integer) person.get("id")) {
                count++;
            }
        }
        shown.put("training_count", count);
        return shown;
    }

    private List<Object> trainingsOf(Map<String, Object> person) {
        List<Object> list = new ArrayList<>();
        for (Training training : trainings) {
            if (training.personId == (Integer) person.get("id")) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("training_person_id", training.trainingPersonId);
                record.put("training_id", training.trainingId);
                record.put("person_id", training.personId);
                record.put("file_name", training.fileName);
                record.put("created_at", training.createdAt);
                record.put("status_id", 1);
                list.add(record);
            }
        }
        return list;
    }

    private Map<String, Object> addTraining(Map<String, Object> person, List<Upload> pictures) throws Refused {
        if (pictures.isEmpty()) {
            throw new Refused(400, "No picture was sent");
        }
        int trainingId = nextId++;
        for (Upload picture : pictures) {
            Training training = new Training();
            training.trainingPersonId = nextId++;
            training.trainingId = trainingId;
            training.personId = (Integer) person.get("id");
            training.fileName = picture.fileName;
            training.createdAt = now();
            training.bytes = picture.bytes;
            trainings.add(training);
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("training_id", trainingId);
        return payload;
    }

    /** Recognition over all persons, or over one department's persons when it is given. */
    private Map<String, Object> detect(HttpExchange exchange, Map<String, Object> department) throws IOException, Refused {
        List<Upload> pictures = pictures(exchange);
        if (pictures.isEmpty()) {
            throw new Refused(400, "No picture was sent");
        }
        List<Map<String, Object>> candidates = new ArrayList<>();
        for (Map<String, Object> person : persons.values()) {
            if (department == null || person.get("department_id").equals(department.get("id"))) {
                candidates.add(person);
            }
        }
        List<Object> present = new ArrayList<>();
        Set<Object> presentIds = new HashSet<>();
        int recognized = 0;
        for (Upload picture : pictures) {
            Map<String, Object> match = null;
            for (Training training : trainings) {
                if (Arrays.equals(training.bytes, picture.bytes) && candidates.contains(persons.get(training.personId))) {
                    match = persons.get(training.personId);
                    break;
                }
            }
            if (match == null) {
                continue;
            }
            recognized++;
            if (presentIds.add(match.get("id"))) {
                Map<String, Object> shown = shown(match);
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("org_person_id", match.get("id"));
                entry.put("name", match.get("name"));
                entry.put("no", match.get("no"));
                entry.put("department_id", match.get("department_id"));
                entry.put("department_name", shown.get("department_name"));
                // Each box coordinate is fixed at 0 here, so every present entry reports the same
                // empty box, whereas a face detector that locates faces gives the position of the
                // face it found in the picture.
                for (String box : new String[]{"x1", "y1", "x2", "y2"}) {
                    entry.put(box, 0);
                }
                entry.put("difference", 0);
                present.add(entry);
            }
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("detection_id", null);
        payload.put("detected_face_count", pictures.size());
        payload.put("recognized_face_count", recognized);
        payload.put("present_person_count", present.size());
        payload.put("present", present);
        if (department != null) {
            List<Object> absent = new ArrayList<>();
            for (Map<String, Object> person : candidates) {
                if (!presentIds.contains(person.get("id"))) {
                    absent.add(shown(person));
                }
            }
            payload.put("person_in_department_count", candidates.size());
            payload.put("absent_person_count", absent.size());
            payload.put("absent", absent);
        }
        if ("save_data=true".equals(exchange.getRequestURI().getQuery())) {
            Map<String, Object> detection = new LinkedHashMap<>();
            detection.put("id", nextId);
            detection.put("department_id", department == null ? null : department.get("id"));
            detection.put("department_name", department == null ? null : department.get("name"));
            detection.put("detected_person_count", present.size());
            detection.put("detected_face_count", pictures.size());
            detection.put("file_name", pictures.get(0).fileName);
            detection.put("created_at", now());
            detection.put("org_id", ORG_ID);
            detection.put("persons", present);
            detections.put(nextId, detection);
            detectionPictures.put(nextId, pictures);
            payload.put("detection_id", nextId++);
        }
        return payload;
    }

    private void sendImage(HttpExchange exchange, List<String> path) throws IOException, Refused {
        byte[] bytes = null;
        if (path.get(0).equals("persons") && path.size() == 5 && path.get(2).equals("trainings")) {
            for (Training training : trainings) {
                if (String.valueOf(training.trainingId).equals(path.get(1))
                        && String.valueOf(training.trainingPersonId).equals(path.get(3))) {
                    bytes = training.bytes;
                }
            }
        } else if (path.get(0).equals("detections") && path.size() == 3) {
            List<Upload> pictures = detectionPictures.get(id(path.get(1)));
            bytes = pictures == null ? null : pictures.get(0).bytes;
        }
        if (bytes == null) {
            throw new Refused(404, "No such picture");
        }
        // The stand-in finds no box, so the marked picture is the stored picture itself.
        write(exchange, 200, "image/jpeg", bytes);
    }

    /** The parts named "files" of a multipart/form-data body. */
    private List<Upload> pictures(HttpExchange exchange) throws IOException, Refused {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
            throw new Refused(400, "Expected multipart/form-data");
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<Upload> uploads = new ArrayList<>();
        // A leading CRLF lets the first delimiter match like the others.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(data, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(data, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Upload upload = new Upload();
            upload.name = parameter(headers, "name");
            upload.fileName = parameter(headers, "filename");
            upload.bytes = Arrays.copyOfRange(data, headersEnd + 4, next);
            // An empty part holds no picture.
            if ("files".equals(upload.name) && upload.bytes.length > 0) {
                uploads.add(upload);
            }
            start = next;
        }
        return uploads;
    }

    private static String parameter(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        return at < 0 ? null : headers.substring(at + key.length(), headers.indexOf('"', at + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private JsonObject jsonBody(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String text(JsonObject body, String name) throws Refused {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            throw new Refused(400, "The field " + name + " is required");
        }
        return value.getAsString();
    }

    private static int id(String text) throws Refused {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Refused(404, "Not found");
        }
    }

    private static Map<String, Object> find(Map<Integer, Map<String, Object>> map, String id) throws Refused {
        Map<String, Object> found = map.get(id(id));
        if (found == null) {
            throw new Refused(404, "Not found");
        }
        return found;
    }

    private static Map<String, Object> remove(Map<Integer, Map<String, Object>> map, String id) throws Refused {
        find(map, id);
        return map.remove(id(id));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private void send(HttpExchange exchange, int code, Object payload) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("payload", payload);
        body.put("error", null);
        sendJson(exchange, code, body);
    }

    private void sendJson(HttpExchange exchange, int code, Object body) throws IOException {
        write(exchange, code, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
