/*
 * Robolectric tests of small parts. They cover MediaItem parcelling and equality, MediaSelection
 * equality, the defaults provider, parsing of a server reply, the animated popup's show and
 * dismiss rules, and the image pager adapter.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.defaults.DefaultsProvider;
import app.media.MediaItem;
import app.media.MediaSelection;
import app.picker.AnimatedPopupWindow;
import app.picker.ImagePagerAdapter;

import com.google.gson.Gson;
import com.image.fresco.zoomable.ZoomableDraweeView;
import com.jalronex.conti.R;
import com.model.SimpleResponse;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void mediaItemSurvivesAParcelAndIsEqualByPathAlone() {
        MediaItem item = new MediaItem();
        item.path = "/data/a.jpg";
        item.fileName = "a.jpg";
        item.dateAdded = 1;
        item.mimeType = "image/jpeg";
        item.size = 2;
        item.dateModified = 3;
        item.selected = true;
        item.uri = Uri.parse("content://media/1");
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MediaItem back = MediaItem.CREATOR.createFromParcel(parcel);
        // Equality depends on the path alone; the next assertion checks the other fields one by
        // one.
        assertEquals(item, back);
        assertEquals(Arrays.asList("a.jpg", 1L, "image/jpeg", 2L, 3L, true, item.uri), Arrays.asList(
                back.fileName, back.dateAdded, back.mimeType, back.size, back.dateModified, back.selected, back.uri));
        MediaItem noPath = new MediaItem();
        // An item without a path is not equal even to itself.
        assertNotEquals(noPath, noPath);
    }

    @Test
    public void mediaSelectionsAreEqualByKeyAndLabel() {
        MediaSelection a = new MediaSelection();
        MediaSelection b = new MediaSelection();
        a.key = b.key = "k";
        a.label = b.label = "l";
        assertEquals(a, b);
        b.label = "other";
        assertNotEquals(a, b);
        a.label = null;
        // With a null label, a selection is not equal to itself.
        assertNotEquals(a, a);
    }

    @Test
    public void defaultsSupplyTrueAndMapsThatRefuseNulls() {
        DefaultsProvider defaults = new DefaultsProvider();
        assertEquals(true, defaults.get());
        Map map = (Map) defaults.createMap();
        // The returned map throws NullPointerException on a null value.
        assertThrows(NullPointerException.class, () -> map.put(1, null));
    }

    @Test
    public void serverReplyParsesWithDefaultsForMissingFields() {
        SimpleResponse reply = new Gson().fromJson("{\"code\":0,\"msg\":\"ok\"}", SimpleResponse.class);
        assertEquals(0, reply.getCode());
        assertEquals("ok", reply.getMsg());
        SimpleResponse empty = new Gson().fromJson("{}", SimpleResponse.class);
        // Missing fields fall back to code 1 and an empty message.
        assertEquals(1, empty.getCode());
        assertEquals("", empty.getMsg());
    }

    @Test
    public void popupShowsOnlyWithItemsAndNotWhileAnimatingAndClosesAfterTheExitAnimation() {
        AnimatedPopupWindow popup = new AnimatedPopupWindow(activity);
        popup.backdrop = new View(activity);
        popup.backdrop.setId(R.id.backdrop);
        popup.listView = new ListView(activity);
        FrameLayout content = new FrameLayout(activity);
        content.addView(popup.backdrop);
        content.addView(popup.listView);
        popup.setContentView(content);
        View parent = activity.getWindow().getDecorView();
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // With no items the popup refuses to show.
        assertFalse(popup.isShowing());
        popup.items = Arrays.asList("one");
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        assertTrue(popup.isShowing());
        popup.dismissPopup();
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // While the exit animation runs, the popup refuses to show again.
        assertFalse(popup.isShowing());
        // Waiting 400 ms lets the exit animation finish so the next show is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Waiting again lets the enter animation finish before the backdrop is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        popup.onClick(popup.backdrop);
        // A click on the backdrop starts the exit animation, and the popup stays showing until the
        // animation ends.
        assertTrue(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(popup.isShowing());
    }

    @Test
    public void pagerCountsImagesAndRemovingAPageDetachesItsController() {
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        // With no images the count is 0.
        assertEquals(0, adapter.getCount());
        adapter.images = Arrays.asList("a", "b");
        assertEquals(2, adapter.getCount());
        FrameLayout container = new FrameLayout(activity);
        FrameLayout page = new FrameLayout(activity);
        ZoomableDraweeView photo = new ZoomableDraweeView(activity, null);
        photo.setId(R.id.photo_holder);
        photo.setController("controller");
        page.addView(photo);
        container.addView(page);
        adapter.removePage(container, page);
        // Removing a page clears its photo's controller and takes the page out of its container.
        assertNull(photo.controller);
        assertNull(page.getParent());
    }
}
