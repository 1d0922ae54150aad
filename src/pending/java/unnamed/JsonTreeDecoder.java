package unnamed;

public final class JsonTreeDecoder extends JsonClient {
    /**
     * Passes both arguments to JsonClient unchanged and adds no behaviour.
     */
    public JsonTreeDecoder(JsonSettings json, SerializerRegistry jsonTree) {
        super(json, jsonTree);
    }
}
