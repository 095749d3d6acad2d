package im.getsocial.sdk.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the screens over an activity show: the texts of the shown text views and the shown views of
 * a type, found after letting the main looper (and the background answers) run.
 */
public final class ShownViews {
    private ShownViews() {
    }

    public interface Condition {
        boolean holds();
    }

    /**
     * Runs the main looper (frames included) until the condition holds, up to 5 s.
     */
    public static void await(String what, Condition condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.holds(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("not within 5 s: " + what, condition.holds());
    }

    /**
     * Runs what the main looper has now, frames included.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    public static List<String> awaitTexts(final Activity activity, final String expected) throws InterruptedException {
        await("text " + expected, new Condition() {
            @Override
            public boolean holds() {
                return texts(activity.findViewById(android.R.id.content)).contains(expected);
            }
        });
        return texts(activity.findViewById(android.R.id.content));
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
