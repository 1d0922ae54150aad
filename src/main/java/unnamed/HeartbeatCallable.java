/*
 * Callable whose kind picks the job. Kind 0 drains the heartbeat store into a gzipped, base64
 * string, kind 1 records the user agent with the current time, and other kinds wrap source in a
 * RendererCallable. Kinds 0 and 1 hold the store's lock, so they run one at a time.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
  public final int kind;
  public final Object source;

  public HeartbeatCallable(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  private String encodeHeartbeats() throws IOException, JSONException {
    HeartbeatStore heartbeatStore = (HeartbeatStore)this.source;
    synchronized(heartbeatStore) {
      HeartbeatStorage storage = (HeartbeatStorage)heartbeatStore.storageRef.get();
      ArrayList heartbeats = storage.getEntries();
      // Storage is cleared right after getEntries and before encoding; an exception later in this
      // method does not restore it.
      storage.clear();
      JSONArray entries = new JSONArray();
      int i = 0;
      while(i < heartbeats.size()) {
        HeartbeatEntry entry = (HeartbeatEntry)heartbeats.get(i);
        JSONObject heartbeat = new JSONObject();
        heartbeat.put("agent", entry.agent);
        heartbeat.put("dates", new JSONArray(entry.dates));
        entries.put(heartbeat);
        ++i;
      }
      // Payload shape: {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
      JSONObject payload = new JSONObject();
      payload.put("heartbeats", entries);
      payload.put("version", "2");
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 11);
      try {
        // The JSON text is encoded as UTF-8 and gzipped, and the gzip bytes are base64-encoded
        // into the byte buffer.
        GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
        try {
          gzipStream.write(payload.toString().getBytes("UTF-8"));
        }
        catch(Throwable writeError) {
          try {
            gzipStream.close();
          }
          catch(Throwable closeError) {
            writeError.addSuppressed(closeError);
          }
          throw writeError;
        }
        gzipStream.close();
      }
      catch(Throwable error) {
        try {
          base64Stream.close();
        }
        catch(Throwable closeError) {
          error.addSuppressed(closeError);
        }

        throw error;
      }
      base64Stream.close();
      // The buffer is read only after both streams are closed, so the gzip trailer and the last
      // base64 characters are included.
      return byteStream.toString("UTF-8");
    }
  }

  @Override
  public final Object call() throws IOException, JSONException {
    switch(this.kind) {
      case 0: {
        return this.encodeHeartbeats();
      }
      case 1: {
        HeartbeatStore heartbeatStore = (HeartbeatStore)this.source;
        synchronized(heartbeatStore) {
          HeartbeatStorage storage = (HeartbeatStorage)heartbeatStore.storageRef.get();
          long currentTimeMillis = System.currentTimeMillis();
          UserAgentSource agentSource = (UserAgentSource)heartbeatStore.agentSourceRef.get();
          VersionRegistry registry = agentSource.registry;
          boolean empty = registry.getVersions().isEmpty();
          String baseAgent = agentSource.baseAgent;
          // The agent string is baseAgent alone when no versions are registered; otherwise it is
          // baseAgent, a space and the formatted versions.
          storage.record(!empty ? baseAgent + " " + UserAgentSource.formatVersions(registry.getVersions()) : baseAgent, currentTimeMillis);
          return null;
        }
      }
      default: {
        // Reading this static field forces RendererDefaults to be initialized before the
        // RendererCallable is built.
        HashMap map = RendererDefaults.registry;
        return new RendererCallable(((Renderer2)this.source));
      }
    }
  }
}
