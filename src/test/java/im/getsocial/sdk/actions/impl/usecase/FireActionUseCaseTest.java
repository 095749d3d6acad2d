/*
 * Checks how FireActionUseCase routes an action between two listeners bound by name in the
 * injected InitConfig. The listener bound as ui_action_listener is offered actions, and the
 * core_action_listener receives one only when the UI listener returns false. Delivery may happen
 * on another thread, so each handled action counts down a shared latch that the test waits on
 * before asserting. The lists are CopyOnWriteArrayList for the same reason.
 */
package im.getsocial.sdk.actions.impl.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.actions.ActionListener;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.startup.UiFrameworkBootstrap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FireActionUseCaseTest {

    /**
     * Holder whose InitConfig field EventRelay.inject fills; UiFrameworkBootstrap.init runs before
     * the injection.
     */
    static final class Container {
        @Inject
        InitConfig config;
    }

    @Test
    public void coreListenerGetsTheActionOnlyWhenTheUiOneDeclines() throws Exception {
        UiFrameworkBootstrap.init(RuntimeEnvironment.getApplication());
        Container container = new Container();
        EventRelay.inject(container);

        final List<String> ui = new CopyOnWriteArrayList<>();
        final List<String> core = new CopyOnWriteArrayList<>();
        // A one-element array lets the anonymous listeners use a latch the test replaces between
        // actions, since captured locals must be effectively final.
        final CountDownLatch[] handled = {new CountDownLatch(1)};
        container.config.bindNamed("ui_action_listener", new ActionListener() {
            @Override
            public boolean handleAction(Action action) {
                ui.add(action.getType());
                // Only open_activity is accepted, so open_profile falls through to the core
                // listener.
                boolean accepted = action.getType().equals("open_activity");
                if (accepted) {
                    handled[0].countDown();
                }
                return accepted;
            }
        });
        container.config.bindNamed("core_action_listener", new ActionListener() {
            @Override
            public boolean handleAction(Action action) {
                // The record joins type and data; the map prints as {$user_id=42}, giving
                // open_profile{$user_id=42}.
                core.add(action.getType() + action.getData());
                handled[0].countDown();
                return true;
            }
        });

        new FireActionUseCase().execute(Action.builder("open_profile")
                .addActionData(Collections.singletonMap("$user_id", 42)).build());
        assertTrue(handled[0].await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("open_profile{$user_id=42}"), core);

        handled[0] = new CountDownLatch(1);
        new FireActionUseCase().execute(Action.builder("open_activity").build());
        assertTrue(handled[0].await(5, TimeUnit.SECONDS));
        // The UI listener has now seen both actions while core still holds only the first, so the
        // accepted open_activity never reached core.
        assertEquals(2, ui.size());
        assertEquals(1, core.size());

        try {
            // A null action must be refused at once with IllegalArgumentException carrying exactly
            // this message.
            new FireActionUseCase().execute(null);
            fail("a null action is refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("Can not invoke FireActionUseCase with null action", expected.getMessage());
        }
    }
}
