package misavan.kuaitinglingsheng;

import android.app.Application;
import android.content.ComponentName;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The real PlayService, handed to the list screens when they bind it (Robolectric starts no service by
 * itself), with the shadow of the player it creates.
 */
final class BoundPlayService {

    final PlayService service;
    ShadowMediaPlayer player;

    BoundPlayService() {
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        service = Robolectric.setupService(PlayService.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), service.onBind(null));
    }

    // A tap plays on a thread of its own: click, then wait for the threads it started.
    static void tap(View row) throws InterruptedException {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        row.performClick();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }
    }
}
