/*
 * Runs one of several unrelated background jobs, chosen by tag when run() executes. Each
 * constructor either fixes the tag or takes it as an argument, and fills four untyped slots. run()
 * casts those slots to the types its tag expects, so a task built with the wrong tag fails with a
 * ClassCastException. Tag 0 handles a menu item, 1 turns a location into country data, 2 lays out
 * an overlay, and 3 to 6 build and send config requests that carry the locales. Tags 7 to 11 and
 * the default case drive a measurement service: requests, an HTTP fetch reported through
 * deliverResponse, two-step event bundling where tag 9 creates a tag-10 task, and event logging.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundTask implements Runnable {
   /**
    * Selects the job in run(); values 0 to 11 each have their own case, and any other value falls
    * to the default case.
    */
   public final int tag;
   /**
    * The four slots below hold different types for each tag; the casts in each case of run() and
    * in the private senders define what each slot must contain.
    */
   public final Object target;
   public final Object owner;
   public final Object extra;
   public final Object payload;

   /**
    * Builds an event-logging task with tag 11. The event name in extra is fixed to "_err", the
    * source string goes to target and the bundle goes to payload.
    */
   public BackgroundTask(MeasurementEngine owner, String source, Bundle params) {
      this.tag = 11;
      this.owner = owner;
      this.target = source;
      this.extra = "_err";
      this.payload = params;
   }

   /**
    * Unlike the next constructor, the first argument goes to target and the second to owner. Java
    * picks this overload only when the third argument is an Enum and the fourth is a String.
    */
   public BackgroundTask(Object target, Object owner, Enum extra, String payload, int tag) {
      this.tag = tag;
      this.target = target;
      this.owner = owner;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * General form, used by tag 9 to create its tag-10 follow-up: owner is the service client,
    * target the record, extra the app id and payload the pending event.
    */
   public BackgroundTask(Object owner, Object target, Object extra, Object payload, int tag) {
      this.tag = tag;
      this.owner = owner;
      this.target = target;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * Tag 7: the reference and both strings are forwarded to a ServiceTask on the service client.
    */
   public BackgroundTask(EventClient owner, AtomicReference target, String extra, String payload) {
      this.tag = 7;
      this.owner = owner;
      this.target = target;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * Tag 8: run() fetches the URL stored in target and reports the outcome through
    * deliverResponse, which reaches the task executor through the ConnectionHolder in payload. The
    * name is checked before target, owner or extra are assigned.
    */
   public BackgroundTask(ConnectionHolder payload, String name, URL url, MeasurementEngine owner) {
      this.tag = 8;
      this.payload = payload;
      Preconditions.checkNotEmpty(name);
      this.target = url;
      this.owner = owner;
      this.extra = name;
   }

   /**
    * Tag 3 slots: target LocaleHelper, owner LogEventHolder, extra ConfigSession, payload
    * name. The session is stored on the config before the key is read.
    */
   private final void sendLocaleRequestA() {
      LocaleHelper helper = (LocaleHelper)this.target;
      LogEventHolder holder = (LogEventHolder)this.owner;
      ConfigSession session = (ConfigSession)this.extra;
      String name = (String)this.payload;
      // Throws a NullPointerException when the helper is null, before the config is changed.
      helper.getClass();
      ((ConfigWrapper)holder.config).session = session;
      String key = holder.getKey();
      LocaleRequest request = new LocaleRequest();
      request.clientId = helper.clientId;
      request.sessionId = helper.sessionId;
      ImmutableArrayList locales;
      // The system locale tags are collected once and cached for later requests.
      synchronized (LocaleHelper.class) {
         locales = LocaleHelper.cachedLocales;
         // The list is built only when nothing is cached yet, and this method never clears the
         // cache, so later changes to the system locales are not picked up here.
         if (locales == null) {
            ConfigLocales configLocales = LocaleConverter.fromConfiguration(Resources.getSystem().getConfiguration());
            // The backing array starts with room for four tags.
            Object[] tags = new Object[4];
            int index = 0;
            int count = 0;

            while (index < configLocales.locales.size()) {
               Locale locale = configLocales.locales.get(index);
               Object descriptor = DescriptorDefaults.DEFAULT;
               String languageTag = locale.toLanguageTag();
               languageTag.getClass();
               int required = count + 1;
               int length = tags.length;
               if (length < required) {
                  // The array grows by half its length plus one: a full array of 4 becomes 7, then
                  // 11, then 17.
                  int newLength = length + (length >> 1) + 1;
                  // This applies only when that growth is still too small: the new length becomes
                  // twice the highest power of two not above count.
                  if (newLength < required) {
                     int highestOneBit = Integer.highestOneBit(count);
                     newLength = highestOneBit + highestOneBit;
                  }

                  // A negative length means the int arithmetic overflowed, so the size is capped
                  // at Integer.MAX_VALUE.
                  if (newLength < 0) {
                     newLength = Integer.MAX_VALUE;
                  }

                  tags = Arrays.copyOf(tags, newLength);
               } else if (0 != 0) {
                  tags = (Object[])tags.clone();
               }

               int next = count + 1;
               tags[count] = languageTag;
               index++;
               count = next;
            }

            Object sortKey = ImmutableCollectionBase.KEY;
            // When there are no locales, the EMPTY constant is used instead of wrapping an empty
            // array.
            if (count == 0) {
               locales = ImmutableArrayList.EMPTY;
            } else {
               locales = new ImmutableArrayList(count, tags);
            }

            LocaleHelper.cachedLocales = locales;
         }

      }

      request.locales = locales;
      request.enabled = Boolean.TRUE;
      request.key = key;
      request.name = name;
      // Uses the helper's optional name when it is present, and resolves the fallback source only
      // when it is absent.
      request.fallbackName = helper.optionalName.isPresent() ? (String)helper.optionalName.get() : helper.fallbackSource.resolve();
      request.version = 10;
      // The request is attached to the holder before the holder goes to the sink, so the sink
      // receives the finished request.
      holder.request = request;
      helper.sink.send(holder);
   }

   /**
    * Works like the tag-3 sender with three differences. The request key is the device model from
    * the config's metadata, not the holder's key. The record is stored on the config without
    * reading a key back. The helper's flag is copied into the request.
    */
   private final void sendLocaleRequestB() {
      ReportHelper helper = (ReportHelper)this.target;
      ReportEventHolder holder = (ReportEventHolder)this.owner;
      SessionRecord record = (SessionRecord)this.extra;
      String name = (String)this.payload;
      helper.getClass();
      ReportEventConfig session = (ReportEventConfig)holder.data;
      session.record = record;
      DeviceMetadata metadata = (DeviceMetadata)session.metadata;
      String model;
      // Falls back to "NA" when there is no metadata or when its model is null or empty.
      if (metadata != null) {
         int version = Versions.VERSION;
         model = metadata.model;
         if (model == null || model.isEmpty()) {
            model = "NA";
         }
      } else {
         model = "NA";
      }

      ConfigRequest request = new ConfigRequest();
      request.clientId = helper.clientId;
      request.sessionId = helper.sessionId;
      ImmutableArrayList locales;
      synchronized (ReportHelper.class) {
         locales = ReportHelper.cachedLocales;
         if (locales == null) {
            ConfigLocales configLocales = LocaleConverter.fromConfiguration(Resources.getSystem().getConfiguration());
            // The builder starts with capacity 2, and ensureCapacity is asked for one more slot
            // before each tag is written.
            ArrayBuilder builder = new ArrayBuilderImpl(2);

            for(int index = 0; index < configLocales.locales.size(); ++index) {
               Locale locale = configLocales.locales.get(index);
               Object descriptor = DescriptorDefaults.DEFAULT;
               String languageTag = locale.toLanguageTag();
               languageTag.getClass();
               builder.ensureCapacity(builder.size + 1);
               builder.elements[builder.size++] = languageTag;
            }

            // The builder is marked shared before its backing array is handed to the immutable
            // list.
            builder.shared = true;
            Object[] elements = builder.elements;
            int size = builder.size;
            Object collectionKey = ImmutableCollectionBase.KEY;
            if (size == 0) {
               locales = ImmutableArrayList.EMPTY;
            } else {
               locales = new ImmutableArrayList(size, elements);
            }

            ReportHelper.cachedLocales = locales;
         }

      }

      request.locales = locales;
      request.enabled = Boolean.TRUE;
      request.key = model;
      request.name = name;
      request.fallbackName = helper.optionalName.isPresent() ? (String)helper.optionalName.get() : helper.fallbackSource.resolve();
      request.version = 10;
      request.flags = helper.flag;
      holder.request = request;
      helper.sink.send(holder);
   }

   /**
    * Same flow as the tag-4 sender, except that the key is read from the holder after the session
    * is stored on its config, as in the tag-3 sender. The locale builder starts at capacity 3 and
    * the cache is kept on TaskHelper.
    */
   private final void sendLocaleRequestC() {
      TaskHelper helper = (TaskHelper)this.target;
      LogEventHolder holder = (LogEventHolder)this.owner;
      SessionInfo session = (SessionInfo)this.extra;
      String name = (String)this.payload;
      helper.getClass();
      ((ConfigWrapper)holder.config).session = session;
      String key = holder.getKey();
      ConfigRequest request = new ConfigRequest();
      request.clientId = helper.clientId;
      request.sessionId = helper.sessionId;
      ImmutableArrayList locales;
      synchronized (TaskHelper.class) {
         locales = TaskHelper.cachedLocales;
         if (locales == null) {
            ConfigLocales configLocales = LocaleConverter.fromConfiguration(Resources.getSystem().getConfiguration());
            ArrayBuilder builder = new ArrayBuilderImpl(3);

            for(int index = 0; index < configLocales.locales.size(); ++index) {
               Locale locale = configLocales.locales.get(index);
               Object descriptor = DescriptorDefaults.DEFAULT;
               String languageTag = locale.toLanguageTag();
               languageTag.getClass();
               builder.ensureCapacity(builder.size + 1);
               builder.elements[builder.size++] = languageTag;
            }

            builder.shared = true;
            Object[] elements = builder.elements;
            int size = builder.size;
            Object listKey = ImmutableCollectionBase.KEY;
            if (size == 0) {
               locales = ImmutableArrayList.EMPTY;
            } else {
               locales = new ImmutableArrayList(size, elements);
            }

            TaskHelper.cachedLocales = locales;
         }

      }

      request.locales = locales;
      request.enabled = Boolean.TRUE;
      request.key = key;
      request.name = name;
      request.fallbackName = helper.optionalName.isPresent() ? (String)helper.optionalName.get() : helper.fallbackSource.resolve();
      request.version = 10;
      request.flags = helper.flag;
      holder.request = request;
      helper.sink.send(holder);
   }

   /**
    * Passes the HTTP outcome to the connection holder's task executor instead of running the
    * callback on the thread that did the fetch. The new task keeps a reference to this one so it
    * can read its fields. The executor's readiness is checked before use.
    */
   public final void deliverResponse(int responseCode, IOException error, byte[] body, Map headers) {
      TaskExecutor executor = ((ServiceHolder)((ConnectionHolder)this.payload).holder).taskExecutor;
      ServiceHolder.requireReady(executor);
      executor.execute(new DeliverResponseTask(this, responseCode, error, body, headers));
   }

   @Override
   public final void run() {
      switch (this.tag) {
         case 0: {
            MenuTask menuTask = (MenuTask)this.target;
            // A null menu task skips closing the presenter, but the item is still checked below.
            if (menuTask != null) {
               MenuHoverListener previewTask = (MenuHoverListener)this.owner;
               ((PreviewHost)previewTask.host).updating = true;
               menuTask.presenter.close(false);
               ((PreviewHost)previewTask.host).updating = false;
            }

            MenuItem item = (MenuItem)this.extra;
            // Only an item that is enabled and has a submenu is performed, with 4 passed unchanged
            // as the third argument.
            if (item.isEnabled() && item.hasSubMenu()) {
               ((MenuBuilder)this.payload).performItemAction(item, null, 4);
            }

            return;
         }
         case 1: {
            Object location = this.extra;
            List<Address> addresses;
            try {
               // Asks for at most one address for the location's coordinates.
               addresses = ((Geocoder)this.target).getFromLocation(((Location)location).getLatitude(), ((Location)location).getLongitude(), 1);
            } catch (IOException e) {
               e.printStackTrace();
               addresses = null;
            }

            Object collectorObject = this.owner;
            if (addresses != null && !addresses.isEmpty()) {
               Address address = addresses.get(0);
               DeviceInfoCollector collector = (DeviceInfoCollector)collectorObject;
               // The payload map is stored under "localization" before the country code is worked
               // out.
               collector.info.put("localization", (HashMap)this.payload);
               String countryCode = address.getCountryCode();
               String adminArea = address.getAdminArea();
               // A missing country code defaults to "ES".
               if (countryCode == null) {
                  countryCode = "ES";
               }

               // A code that contains any digit is replaced by the telephony network country ISO.
               if (countryCode.matches(".*\\d.*")) {
                  countryCode = ((TelephonyManager)DeviceInfoCollector.appContext.getSystemService("phone")).getNetworkCountryIso();
               }

               if (adminArea != null && RegionCodes.SUPPORTED_CODES.contains(countryCode)) {
                  HashMap info = collector.info;
                  String upperCode = countryCode.toUpperCase();
                  Context context = DeviceInfoCollector.appContext;
                  // The SUPPORTED_CODES check uses the code before it is upper-cased. Example:
                  // admin area "New York" with code "us", if "us" is supported, looks up the
                  // string resource new_york. If that resource exists the stored value is "US-"
                  // followed by its text; otherwise it is "US".
                  String resourceName = adminArea.toLowerCase(Locale.ROOT).replace(" ", "_");
                  Resources resources = context.getResources();
                  int identifier = resources.getIdentifier(resourceName, "string", context.getPackageName());
                  info.put("countryCode", identifier != 0
                        ? ComparisonUtils.concatWithSeparator(upperCode, "-").append(resources.getString(identifier)).toString()
                        : upperCode);
               } else {
                  collector.info.put("countryCode", countryCode.toUpperCase());
               }

               // This flag is set on the success path as well; the stats report and the pending
               // dispatch below run only once the collector is finished.
               collector.fallbackUsed = true;
               if (collector.finished) {
                  // The stats report is launched only while postPending is set, but
                  // dispatchPending runs either way.
                  if (DeviceInfoCollector.postPending.get()) {
                     StatsController listener = DeviceInfoCollector.session;
                     HashMap info = collector.info;
                     StatsController session = listener;
                     session.getClass();
                     ReportStats statsTask = new ReportStats(info, session, null);
                     EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                     CoroutineContext context = SerializationUtilsKt.mergeContexts(emptyContext, emptyContext, true);
                     CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                     // If the merged context has no interceptor and is not already the default
                     // dispatcher, the default dispatcher is added so the coroutine has one to run
                     // on.
                     CoroutineContext launchContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;
                     CoroutineLauncher launcher = new CoroutineLauncher(launchContext, true);
                     launcher.start(1, launcher, statsTask);
                  }

                  DeviceInfoCollector.dispatchPending();
               }
            } else {
               DeviceInfoCollector collector = (DeviceInfoCollector)collectorObject;
               StatsController listener = DeviceInfoCollector.session;
               // With no address, the collector's fallback path takes over and no country code is
               // stored here.
               collector.useFallbackLocation();
            }

            return;
         }
         case 2: {
            OverlayController controller = (OverlayController)this.owner;
            controller.getClass();
            // The overlay runnable is posted before layout starts. The activity must be a
            // FragmentActivity, or the cast in the layout call fails.
            StreamReader.post(new OverlayRunnable(controller, 1));
            Activity activity = (Activity)this.target;
            Rect bounds = (Rect)this.extra;
            Point offset = (Point)this.payload;
            controller.layoutOverlay((FragmentActivity)activity, bounds, offset);
            return;
         }
         case 3:
            this.sendLocaleRequestA();
            return;
         case 4:
            this.sendLocaleRequestB();
            return;
         case 5:
            this.sendLocaleRequestC();
            return;
         // Same request as tag 5, except the config is a StatusConfig and the session a
         // StatusSession.
         case 6: {
            StatusHelper helper = (StatusHelper)this.target;
            LogEventHolder holder = (LogEventHolder)this.owner;
            StatusSession session = (StatusSession)this.extra;
            String name = (String)this.payload;
            helper.getClass();
            ((StatusConfig)holder.config).session = session;
            String key = holder.getKey();
            ConfigRequest request = new ConfigRequest();
            request.clientId = helper.clientId;
            request.sessionId = helper.sessionId;
            ImmutableArrayList locales;
            synchronized (StatusHelper.class) {
               locales = StatusHelper.cachedLocales;
               if (locales == null) {
                  ConfigLocales configLocales = LocaleConverter.fromConfiguration(Resources.getSystem().getConfiguration());
                  ArrayBuilder builder = new ArrayBuilderImpl(4);

                  for(int index = 0; index < configLocales.locales.size(); ++index) {
                     Locale locale = configLocales.locales.get(index);
                     Object descriptor = DescriptorDefaults.DEFAULT;
                     String languageTag = locale.toLanguageTag();
                     languageTag.getClass();
                     builder.ensureCapacity(builder.size + 1);
                     builder.elements[builder.size++] = languageTag;
                  }

                  builder.shared = true;
                  Object[] elements = builder.elements;
                  int size = builder.size;
                  Object listKey = ImmutableCollectionBase.KEY;
                  if (size == 0) {
                     locales = ImmutableArrayList.EMPTY;
                  } else {
                     locales = new ImmutableArrayList(size, elements);
                  }

                  StatusHelper.cachedLocales = locales;
               }

            }

            request.locales = locales;
            request.enabled = Boolean.TRUE;
            request.key = key;
            request.name = name;
            request.fallbackName = helper.optionalName.isPresent() ? (String)helper.optionalName.get() : helper.fallbackSource.resolve();
            request.version = 10;
            request.flags = helper.flag;
            holder.request = request;
            helper.sink.send(holder);
            return;
         }
         case 7: {
            MeasurementServiceClient client = ((ServiceHolder)((EventClient)this.owner).holder).getClient();
            AtomicReference result = (AtomicReference)this.target;
            String first = (String)this.extra;
            String second = (String)this.payload;
            // The client must pass its init check and the off-main-thread check before a request
            // is created; the reference and both strings then go with the submitted ServiceTask.
            client.ensureInit();
            client.ensureNotMain();
            RequestResult requestResult = client.createRequest(false);
            client.submit(new ServiceTask(client, result, first, second, requestResult));
            return;
         }
         case 8: {
            ConnectionHolder connectionHolder = (ConnectionHolder)this.payload;
            TaskExecutor executor = ((ServiceHolder)connectionHolder.holder).taskExecutor;
            // Executor readiness is checked before any network work, so a failure here throws
            // before deliverResponse can run.
            ServiceHolder.requireReady(executor);
            executor.assertInitialized();
            Map<String, List<String>> headers = null;
            HttpURLConnection connection = null;
            int responseCode = 0;
            byte[] body;
            try {
               URLConnection urlConnection = ((URL)this.target).openConnection();
               // Only HTTP connections are accepted; anything else takes the IOException path with
               // response code 0.
               if (!(urlConnection instanceof HttpURLConnection)) {
                  throw new IOException("Failed to obtain HTTP connection");
               }

               connection = (HttpURLConnection)urlConnection;
               // Caching is off, the connect timeout is 60 s and the read timeout 61 s. Redirects
               // are not followed, so a 3xx status reaches the callback as it is.
               connection.setDefaultUseCaches(false);
               ((ServiceHolder)connectionHolder.holder).getClass();
               connection.setConnectTimeout(60000);
               ((ServiceHolder)connectionHolder.holder).getClass();
               connection.setReadTimeout(61000);
               connection.setInstanceFollowRedirects(false);
               connection.setDoInput(true);
               // The status code and headers are read before the body, so they are still delivered
               // when reading the body fails.
               responseCode = connection.getResponseCode();
               headers = connection.getHeaderFields();
               InputStream stream = null;
               try {
                  ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                  // HttpURLConnection throws IOException from getInputStream for status codes of
                  // 400 and above. For example, a 404 is delivered as code 404 with the error and
                  // a null body.
                  stream = connection.getInputStream();
                  byte[] chunk = new byte[1024];

                  // Reads 1 KB chunks until read returns -1 at the end of the stream.
                  while(true) {
                     int read = stream.read(chunk);
                     if (read <= 0) {
                        break;
                     }

                     buffer.write(chunk, 0, read);
                  }

                  body = buffer.toByteArray();
               } finally {
                  if (stream != null) {
                     stream.close();
                  }
               }
            } catch (IOException e) {
               // On an I/O failure the connection is dropped, and the callback gets whatever code
               // and headers were read, the error, and no body.
               if (connection != null) {
                  connection.disconnect();
               }

               this.deliverResponse(responseCode, e, null, headers);
               return;
            } catch (Throwable t) {
               // Any other throwable still reaches the callback, with no error and no body, and is
               // then rethrown to the caller of run().
               if (connection != null) {
                  connection.disconnect();
               }

               this.deliverResponse(responseCode, null, null, headers);
               throw t;
            }

            // Success path: each run makes exactly one deliverResponse call, as each failure path
            // does.
            connection.disconnect();
            this.deliverResponse(responseCode, null, body, headers);
            return;
         }
         case 9: {
            MeasurementServiceClient client = ((AppMeasurementDynamiteService)this.owner).a.getClient();
            PendingEvent event = (PendingEvent)this.target;
            EventRecord record = (EventRecord)this.extra;
            String appId = (String)this.payload;
            client.ensureInit();
            client.ensureNotMain();
            EventBundler bundler = ((ServiceHolder)client.holder).eventBundler;
            ServiceHolder.requireInitialized(bundler);
            bundler.getClass();
            // A non-zero availability result means the services are missing or too old for the
            // required version. In that case the event is bundled with an empty byte array instead
            // of packed data.
            if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(((ServiceHolder)bundler.holder).context, 12451000) != 0) {
               EventLogger logger = ((ServiceHolder)client.holder).logger;
               ServiceHolder.requireReady(logger);
               logger.debugLog.log("Not bundling data. Service unavailable or out of date");
               EventBundler emptyBundler = ((ServiceHolder)client.holder).eventBundler;
               ServiceHolder.requireInitialized(emptyBundler);
               emptyBundler.bundleEvent(event, new byte[0]);
            } else {
               // The services are usable, so packing is handed to a tag-10 task on the client,
               // which later returns the event to the bundler.
               client.submit(new BackgroundTask(client, record, appId, event, 10));
            }

            return;
         }
         case 10: {
            Object event = this.payload;
            Object client = this.owner;
            byte[] packed = null;
            // The event is always handed back to the bundler, with or without packed data.
            try {
               MeasurementServiceClient serviceClient = (MeasurementServiceClient)client;
               EventPacker packer = serviceClient.uploader;
               // Without an uploader nothing is packed, and packed stays null.
               if (packer != null) {
                  // flush runs only after a successful pack.
                  packed = packer.pack((EventRecord)this.target, (String)this.extra);
                  ((MeasurementServiceClient)client).flush();
               } else {
                  EventLogger logger = ((ServiceHolder)serviceClient.holder).logger;
                  ServiceHolder.requireReady(logger);
                  logger.warning.log("Discarding data. Failed to send event to service to bundle");
               }
            } catch (RemoteException e) {
               EventLogger logger = ((ServiceHolder)((MeasurementServiceClient)client).holder).logger;
               ServiceHolder.requireReady(logger);
               logger.warning.logValue(e, "Failed to send event to the service to bundle");
            } finally {
               // After a RemoteException or with no uploader, packed is still null, so the event
               // is bundled with null, not with the empty array that tag 9 uses.
               EventBundler bundler = ((ServiceHolder)((MeasurementServiceClient)client).holder).eventBundler;
               ServiceHolder.requireInitialized(bundler);
               bundler.bundleEvent((PendingEvent)event, packed);
            }

            return;
         }
         case 11: {
            MeasurementEngine task = (MeasurementEngine)this.owner;
            EventBundler bundler = ((EventManager)task.manager).getEventBundler();
            String source = (String)this.target;
            String eventName = (String)this.extra;
            Bundle params = (Bundle)this.payload;
            ((ErrorReporter)((EventManager)task.manager).getErrorReporter()).getClass();
            // The event gets origin "auto" and the current wall-clock time; with the tag-11
            // constructor its name is "_err".
            EventRecord event = bundler.createEvent(eventName, params, "auto", System.currentTimeMillis(), false);
            EventManager manager = (EventManager)task.manager;
            Preconditions.checkNotNull(event);
            // The event is enqueued under the source string taken from target.
            manager.enqueue(event, source);
            return;
         }
         default: {
            MeasurementServiceClient client = ((AppMeasurementDynamiteService)this.owner).a.getClient();
            PendingEvent event = (PendingEvent)this.target;
            String first = (String)this.extra;
            String second = (String)this.payload;
            // Same setup as tag 7, but the pending event and both strings go to the ServiceTask
            // constructor that takes an event and an int, here 2.
            client.ensureInit();
            client.ensureNotMain();
            RequestResult requestResult = client.createRequest(false);
            client.submit(new ServiceTask(client, first, second, requestResult, event, 2));
            return;
         }
      }
   }
}
