package com.raldarel.android.senukai;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.Prefs;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import rx.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Base of the job tests: the app as its manifest starts it, pointed through its own server setting at
 * the stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
  public static final String EMAIL = "demo@example.com";
  public static final String PASSWORD = "demo1234";

  protected ApiServer server;
  protected SenukaiApplication app;

  @Before
  public void startServer() throws Exception {
    server = ApiServer.start();
    app = (SenukaiApplication) RuntimeEnvironment.getApplication();
    new Prefs(app).setServerUrl(server.url());
  }

  /**
   * Stops the background work a test left running before the server goes, so that no late answer or
   * frame reaches the main looper of the next test (Robolectric keeps one process for all of them).
   */
  @After
  public void stopServer() throws Exception {
    Schedulers.reset();
    server.close();
    // The interrupted calls still answer to the main looper on their way out: wait for their threads.
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.getName().matches("Rx(Io|Computation|NewThread)Scheduler-.*")) thread.join(5_000);
    }
    // Frames and answers already queued run now, while this test's windows still have their host.
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
  }

  /** A server that answers every call with this status and JSON body, now set as the app's server. */
  protected MockWebServer failingServer(int code, String body) throws IOException {
    MockWebServer failing = new MockWebServer();
    failing.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setResponseCode(code).setBody(body);
      }
    });
    failing.start(InetAddress.getByName("127.0.0.1"), 0);
    new Prefs(app).setServerUrl(failing.url("/").toString());
    return failing;
  }

  protected ApplicationComponent component() {
    return app.component();
  }

  /** Signs the demo user in through the app's own repository, as the login screen does. */
  protected void logIn() {
    component().userRepository().authenticate(EMAIL, PASSWORD).toBlocking().first();
  }

  /** Runs the main looper until the condition holds; the repositories answer on background threads. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) return;
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    fail("timed out waiting for " + what);
  }

  /** Waits for the text under root; a failure names what the screen shows. */
  protected static void await(View root, String text) {
    try {
      waitFor(text, () -> shows(root, text));
    } catch (AssertionError e) {
      throw new AssertionError("no " + text + " in " + texts(root));
    }
  }

  /** The next screen the activity starts, once it has started one. */
  protected static Intent next(Activity activity) {
    ShadowActivity shadow = shadowOf(activity);
    waitFor("an activity to start", () -> shadow.peekNextStartedActivity() != null);
    return shadow.getNextStartedActivity();
  }

  /** The first list under the view. */
  protected static RecyclerView findList(View view) {
    if (view instanceof RecyclerView) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * The row count that the adapter's notifications have told its lists since now, as a list keeps
   * it; it must match getItemCount.
   */
  protected static int[] announcedCount(RecyclerView.Adapter<?> adapter) {
    int[] count = {adapter.getItemCount()};
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onChanged() { count[0] = adapter.getItemCount(); }
      @Override public void onItemRangeInserted(int start, int rows) { count[0] += rows; }
      @Override public void onItemRangeRemoved(int start, int rows) { count[0] -= rows; }
    });
    return count;
  }

  /** What a barcode scanner reads from the image's bitmap, once the image has one. */
  protected static String readBarcode(ImageView image) throws NotFoundException {
    waitFor("the barcode", () -> image.getDrawable() instanceof BitmapDrawable);
    Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
  }

  /** The texts a person sees under the view, in layout order. */
  protected static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  protected static boolean shows(View view, String text) {
    for (String shown : texts(view)) {
      if (shown.contains(text)) return true;
    }
    return false;
  }

  /** The first shown view under the view whose text is exactly the text, or null. */
  protected static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Clicks the nearest clickable view around the text, as a finger on it would. */
  protected static void click(View root, String text) {
    View view = find(root, text);
    assertTrue("no view shows " + text, view != null);
    while (!view.hasOnClickListeners()) {
      ViewParent parent = view.getParent();
      assertTrue("nothing clickable around " + text, parent instanceof View);
      view = (View) parent;
    }
    view.performClick();
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
