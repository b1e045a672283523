// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for pharmacy.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.app.dravano.stub.parts.CartAndCheckout.Basket;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's prescriptions (the app's Prescription model), uploaded as multipart (name,
 * instructions and one image or PDF file, kept in memory), their attachment to the open basket,
 * and prescription-only orders to a pharmacy. The file's URL points at this server but the file is
 * not served back (the stand-in answers JSON only). The basket's prescription preference
 * (PATCH /v3/oscarapi/basket/{basket_id}/) is served by CartAndCheckout, which owns that path.
 * Not served (no caller): cancelPrescription, getSubmittedPrescriptions.
 */
public final class Prescriptions implements Part {

    private static final int MAX_BYTES = 10 * 1024 * 1024;

    @Override
    public void register(Router r, State state) {
        r.get("v3/oscarapi/prescription/", this::list);
        r.post("v3/oscarapi/prescription/", this::upload);
        r.patch("v3/oscarapi/prescription/{id}/", this::edit);
        r.delete("v3/oscarapi/prescription/{id}/", this::delete);
        r.get("v3/oscarapi/basket/prescriptions/", this::basketPrescriptions);
        r.post("v3/oscarapi/basket/prescriptions/", this::attach);
        r.post("v3/oscarapi/submitted-prescriptions/", this::placeOrder);
        r.get("media/prescriptions/{file}", this::image);
    }

    /** The uploaded file at the address its prescription's "image" gives ({id} and the upload's extension). */
    private Reply image(Request req) {
        String file = req.pathParam("file");
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        JsonObject p = id.matches("\\d+") ? prescriptions(req.state()).get(Long.parseLong(id)) : null;
        Map<Long, byte[]> files = req.state().table("prescription_files", LinkedHashMap::new);
        byte[] bytes = p == null ? null : files.get(Long.parseLong(id));
        if (bytes == null || !Json.str(p, "image").endsWith("/" + file)) throw new HttpError(404, "Not found.");
        String type = Json.str(p, "_type");
        return Reply.file(type == null || type.isEmpty() ? "application/octet-stream" : type, bytes);
    }

    /** Prescriptions by id; each keeps its owner in "_user_id" and the file in "_bytes"/"_type". */
    static Map<Long, JsonObject> prescriptions(State s) {
        return s.table("prescriptions", LinkedHashMap::new);
    }

    private static JsonObject mine(Request req, long id) {
        JsonObject user = req.state().currentUser(req);
        JsonObject p = prescriptions(req.state()).get(id);
        if (p == null || Json.num(p, "_user_id", -1) != user.get("id").getAsLong()) throw new HttpError(404, "Prescription not found.");
        return p;
    }

    private Reply list(Request req) {
        State s = req.state();
        long userId = s.currentUser(req).get("id").getAsLong();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : prescriptions(s).values()) if (Json.num(p, "_user_id", -1) == userId) all.add(0, p);
        int page = Math.max(1, req.queryInt("page") == null ? 1 : req.queryInt("page"));
        int size = Math.max(1, req.queryInt("page_size") == null ? 20 : req.queryInt("page_size"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(Json.clean(all.get(i)).getAsJsonObject());
        return Reply.ok(Json.obj("count", all.size(), "results", Json.arr(out),
                "next", page * size < all.size() ? page + 1 : null, "previous", page > 1 ? page - 1 : null));
    }

    private Reply upload(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Request.FilePart file = req.files().isEmpty() ? null : req.files().values().iterator().next();
        if (file == null || file.bytes.length == 0) throw new HttpError(400, "Please attach a photo of the prescription.");
        String type = file.contentType == null ? "" : file.contentType.toLowerCase();
        String fname = file.filename == null ? "" : file.filename.toLowerCase();
        boolean image = type.startsWith("image/") || fname.matches(".*\\.(jpe?g|png|webp|heic)$");
        if (!image && !type.equals("application/pdf") && !fname.endsWith(".pdf")) throw new HttpError(400, "Please upload an image or a PDF.");
        if (file.bytes.length > MAX_BYTES) throw new HttpError(413, "The file is too large (10 MB at most).");
        long id = s.nextId("prescription");
        String name = req.param("name");
        String host = req.header("Host") == null ? "127.0.0.1" : req.header("Host");
        String ext = fname.contains(".") ? fname.substring(fname.lastIndexOf('.')) : (image ? ".jpg" : ".pdf");
        JsonObject p = Json.obj("id", id, "name", name == null || name.isBlank() ? "Prescription " + id : name.trim(),
                "image", "http://" + host + "/media/prescriptions/" + id + ext, "created_at", System.currentTimeMillis() / 1000.0,
                "instructions", req.param("instructions") == null ? "" : req.param("instructions").trim(),
                "_user_id", user.get("id").getAsLong(), "_type", type, "_size", file.bytes.length);
        prescriptions(s).put(id, p);
        s.table("prescription_files", LinkedHashMap::new).put(id, file.bytes);
        return Reply.ok("Prescription uploaded.", Json.clean(p));
    }

    /** {id, name, instructions}: null leaves a field as it is. */
    private Reply edit(Request req) {
        JsonObject p = mine(req, req.pathLong("id"));
        String name = req.param("name"), instructions = req.param("instructions");
        if (name != null) {
            if (name.isBlank()) throw new HttpError(400, "Please give the prescription a name.");
            p.addProperty("name", name.trim());
        }
        if (instructions != null) p.addProperty("instructions", instructions.trim());
        return Reply.message("Prescription updated.");
    }

    private Reply delete(Request req) {
        JsonObject p = mine(req, req.pathLong("id"));
        long id = p.get("id").getAsLong();
        prescriptions(req.state()).remove(id);
        req.state().table("prescription_files", LinkedHashMap::new).remove(id);
        for (Basket b : CartAndCheckout.baskets(req.state()).values()) if (!b.status.equals("Submitted")) b.prescriptionIds.remove(id);
        return Reply.message("Prescription deleted.");
    }

    private Reply basketPrescriptions(Request req) {
        State s = req.state();
        s.currentUser(req);
        Basket b = CartAndCheckout.active(req, false);
        JsonArray list = new JsonArray();
        if (b != null) for (long id : b.prescriptionIds) if (prescriptions(s).containsKey(id)) list.add(Json.clean(prescriptions(s).get(id)));
        return Reply.ok(Json.obj("instructions", b == null ? "" : b.prescriptionInstructions, "prescriptions", list));
    }

    private static List<Long> ids(Request req, String key) {
        JsonElement e = req.jsonObject().get(key);
        List<Long> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
        return out;
    }

    /** {instructions, prescriptions: [ids]}: the open basket's prescriptions become these. */
    private Reply attach(Request req) {
        List<Long> wanted = ids(req, "prescriptions");
        for (long id : wanted) mine(req, id);
        Basket b = CartAndCheckout.active(req, true);
        b.prescriptionIds.clear();
        b.prescriptionIds.addAll(wanted);
        if (req.param("instructions") != null) b.prescriptionInstructions = req.param("instructions").trim();
        return CartAndCheckout.cartReply(req, b, wanted.isEmpty() ? "Prescriptions removed from your basket." : "Prescriptions added to your basket.");
    }

    /** {user, prescriptions, partner, special_instructions}: a pharmacy prepares the order from the prescriptions. */
    private Reply placeOrder(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        List<Long> wanted = ids(req, "prescriptions");
        if (wanted.isEmpty()) throw new HttpError(400, "Please choose at least one prescription.");
        for (long id : wanted) mine(req, id);
        Integer partnerId = req.paramInt("partner");
        CartAndCheckout.PartnerRef p = partnerId == null ? null : CartAndCheckout.partner(s, partnerId);
        if (p == null || !"pharma".equals(p.category)) throw new HttpError(400, "Please choose a pharmacy.");
        String ref = "RX" + s.nextId("prescription_order");
        JsonArray list = new JsonArray();
        wanted.forEach(list::add);
        List<JsonObject> submitted = s.table("submitted_prescriptions", ArrayList::new);
        submitted.add(Json.obj("reference_number", ref, "_user_id", user.get("id").getAsLong(), "_partner_id", p.id,
                "_prescriptions", list, "_instructions", req.param("special_instructions"), "_created", System.currentTimeMillis() / 1000));
        s.log("Prescription order " + ref + " sent to " + p.name);
        return Reply.ok(p.name + " will call you to confirm your order.", Json.obj("reference_number", ref));
    }
}
