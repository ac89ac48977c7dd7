package app.main;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import erseco.soft.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CompatDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri uri = Uri.parse("content://fonts/1");

    @Test
    public void kindOnlyConstructorsMakeTheirContainers() {
        CompatDelegate counts = new CompatDelegate(6);
        ((SparseIntArray) counts.target).put(3, 4);
        counts.clearCounts();
        assertEquals(0, ((SparseIntArray) counts.target).size());
        assertNull(new CompatDelegate(7).target);
        assertTrue(new CompatDelegate(14).target instanceof ArrayDeque);
        assertTrue(new CompatDelegate(28).target instanceof ConcurrentHashMap);
        assertTrue(new CompatDelegate(2).target instanceof CopyOnWriteArrayList);
    }

    @Test
    public void fontMatchingWeighsWeightBeforeSlant() {
        D.m_2 bold800 = new D.m_2(uri, 800, false), italic600 = new D.m_2(uri, 600, true);
        assertSame(bold800, CompatDelegate.selectBest(new Object[] {italic600, bold800}, 1, new w0.b_2(1)));
        D.m_2 light = new D.m_2(uri, 300, false), medium = new D.m_2(uri, 500, false);
        assertSame(light, CompatDelegate.selectBest(new Object[] {light, medium}, 0, new w0.b_2(1)));
        assertNull(CompatDelegate.selectBest(new Object[0], 0, new w0.b_2(1)));
        D.m_2 italic400 = new D.m_2(uri, 400, true);
        assertSame(italic400, new CompatDelegate(28).findBestEntry(2, new D.m_2[] {light, italic400, bold800}));
    }

    @Test
    public void typefaceFromFamilyIsCachedAndMapped() {
        x.g_2 family = new x.g_2(new x.h_2[] {new x.h_2("res/raw/wrong.wav", 700, false, R.raw.wrong),
            new x.h_2("res/raw/click.wav", 400, false, R.raw.click)});
        CompatDelegate maker = new CompatDelegate(28);
        Typeface typeface = maker.createTypefaceFromFamily(context, family, context.getResources(), 0);
        assertNotNull(typeface);
        String key = y.h_2.b(context.getResources(), R.raw.click, "res/raw/click.wav", 0, 0);
        assertSame(typeface, y.h_2.b.c.get(key));
        long nativeInstance = CompatDelegate.getNativeInstance(typeface);
        assertNotEquals(0L, nativeInstance);
        assertSame(family, ((ConcurrentHashMap) maker.target).get(nativeInstance));
        assertNull(maker.createTypefaceFromFamily(context, new x.g_2(new x.h_2[0]), context.getResources(), 0));
    }

    @Test
    public void typefaceFromUrisStreamAndResourceLeavesNoTempFile() throws Exception {
        CompatDelegate maker = y.h_2.a;
        assertNull(maker.createTypefaceFromUris(context, new D.m_2[0], 0));
        Uri missing = Uri.fromFile(new File(context.getFilesDir(), "missing.ttf"));
        assertNull(maker.createTypefaceFromUris(context, new D.m_2[] {new D.m_2(missing, 400, false)}, 0));
        File font = new File(context.getFilesDir(), "font.ttf");
        java.nio.file.Files.write(font.toPath(), new byte[] {1, 2, 3});
        assertNotNull(maker.createTypefaceFromUris(context, new D.m_2[] {new D.m_2(Uri.fromFile(font), 400, false)}, 0));
        assertNull(maker.createTypefaceFromStream(context, new InputStream() {
            public int read() throws IOException { throw new IOException("unreadable"); }
        }));
        assertNull(maker.createTypefaceFromResource(context, context.getResources(), 0x7f0affff, "", 0));
        assertEquals(0, context.getCacheDir().list().length);
    }

    @Test
    public void countSegmentsAndNativeInstance() {
        assertEquals(2, CompatDelegate.countSegments(5, 2));
        assertEquals(0, CompatDelegate.countSegments(0, 3));
        assertEquals(4, CompatDelegate.countSegments(3, 0));
        assertEquals(0L, CompatDelegate.getNativeInstance(null));
    }

    @Test
    public void overlayWrapperTakesViewsAndIsDisposedWhenEmpty() {
        FrameLayout host = new FrameLayout(context);
        CompatDelegate overlay = new CompatDelegate(context, host, host);
        X.x_2 wrapper = (X.x_2) overlay.target;
        FrameLayout oldParent = new FrameLayout(context);
        View view = new View(context);
        oldParent.addView(view);
        overlay.addToOverlay(view);
        assertSame(wrapper, view.getParent());
        assertEquals(0, oldParent.getChildCount());
        overlay.removeFromOverlay(view);
        assertTrue(wrapper.e);
        assertEquals(-1, host.indexOfChild(wrapper));
        assertThrows(IllegalStateException.class, () -> overlay.addToOverlay(new View(context)));
    }

    @Test
    public void viewGroupOverlayAddsAndRemoves() {
        CompatDelegate overlay = new CompatDelegate(new FrameLayout(context));
        View view = new View(context);
        overlay.addToOverlay(view);
        assertNotNull(view.getParent());
        overlay.removeFromOverlay(view);
        assertNull(view.getParent());
    }

    @Test
    public void contentInfoGettersAndToString() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        CompatDelegate compat = new CompatDelegate(info);
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, compat.c());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.j());
        assertSame(clip, compat.f());
        assertSame(info, compat.l());
        assertEquals("ContentInfoCompat{" + info + "}", compat.toString());
        assertThrows(NullPointerException.class, () -> new CompatDelegate((ContentInfo) null));
    }

    @Test
    public void windowInsetsAreStoredOnce() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        layout.addView(child, new t.d(10, 10));
        CompatDelegate listener = new CompatDelegate(0, layout);
        G.F0_2 top = insets(24);
        assertSame(top, listener.i(layout, top));
        assertSame(top, layout.n);
        assertTrue(layout.o);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
        layout.layout(0, 0, 100, 100);
        G.F0_2 same = insets(24);
        assertSame(same, listener.i(layout, same));
        assertSame(top, layout.n); // equal insets: no work
        assertFalse(layout.isLayoutRequested());
        listener.i(layout, insets(0));
        assertFalse(layout.o);
        assertTrue(layout.willNotDraw());
    }

    private static G.F0_2 insets(int top) {
        return new G.F0_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void swipeDismissMovesByWidthTowardsDirection() {
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        CompatDelegate command = new CompatDelegate(0, behavior);
        assertEquals(100, swipe(command, behavior, 0, false));
        assertEquals(-100, swipe(command, behavior, 1, false));
        assertEquals(-100, swipe(command, behavior, 0, true));
        assertEquals(100, swipe(command, behavior, 1, true));
        View disabled = new View(context);
        disabled.setEnabled(false);
        assertFalse(command.g(disabled));
    }

    private int swipe(CompatDelegate command, SwipeDismissBehavior behavior, int direction, boolean rtl) {
        behavior.d = direction;
        View view = new View(context);
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        view.layout(0, 0, 100, 40);
        assertTrue(command.g(view));
        assertEquals(0f, view.getAlpha(), 0f);
        return view.getLeft();
    }

    @Test
    public void presenterCallbacksCloseRootAndForwardSubmenus() {
        h.n_2 root = new h.n_2();
        i.j_2 presenter = new i.j_2(root);
        CompatDelegate callback = new CompatDelegate(0, presenter);
        h.H_2 sub = new h.H_2(root, new h.p_2());
        callback.b(sub, true);
        assertTrue(root.closed);
        assertFalse(callback.h(sub));
        Object[] told = new Object[2];
        presenter.e = new h.A_2() {
            public void b(h.n_2 menu, boolean all) { told[0] = menu; }
            public boolean h(h.n_2 menu) { told[1] = menu; return true; }
        };
        callback.b(root, false);
        assertSame(root, told[0]);
        assertFalse(callback.h(root));
        assertTrue(callback.h(sub));
        assertSame(sub, told[1]);
        assertThrows(NullPointerException.class, () -> callback.h(new h.H_2(root, null)));
    }

    @Test
    public void actionMenuCallbacks() {
        ActionMenuView menuView = new ActionMenuView(context);
        CompatDelegate callback = new CompatDelegate(0, menuView);
        h.n_2 menu = new h.n_2();
        h.n_2[] changed = new h.n_2[1];
        menuView.v = m -> changed[0] = m;
        callback.d(menu);
        assertSame(menu, changed[0]);
        assertFalse(callback.e(menu, null));
        i.o1 toolbar = new i.o1();
        menuView.A = new i.n1(toolbar);
        assertFalse(callback.e(menu, null));
        toolbar.G_3.b.add(new Object());
        assertThrows(NullPointerException.class, () -> callback.e(menu, null));
    }

    @Test
    public void hoverPostsCloseOfNextMenuAfter200ms() {
        h.h_2 popup = new h.h_2(new Handler(Looper.getMainLooper()));
        h.n_2 first = new h.n_2(), second = new h.n_2();
        popup.i_3.add(new h.g_2(first));
        popup.i_3.add(new h.g_2(second));
        CompatDelegate hover = new CompatDelegate(0, popup);
        h.p_2 item = new h.p_2();
        hover.k(new h.n_2(), item);
        assertFalse(popup.g.hasMessages(0, null));
        hover.k(first, item);
        assertTrue(popup.g.hasMessages(0, first));
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertFalse(second.closed);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(second.closed);
        hover.k(second, item);
        assertTrue(popup.g.hasMessages(0, second));
        hover.n(second, item);
        assertFalse(popup.g.hasMessages(0, second));
    }

    @Test
    public void emojiLoadReportsOnExecutorThread() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Object[] seen = new Object[2];
        new CompatDelegate(context).m(new androidx.emoji2.text.e_2() {
            public void a(Object loaded) { seen[0] = loaded; seen[1] = Thread.currentThread().getName(); done.countDown(); }
            public void b(Throwable error) { seen[0] = error; done.countDown(); }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(context.getApplicationContext(), seen[0]);
        assertEquals("EmojiCompatInitializer", seen[1]);
    }

    @Test
    public void sideSheetInsetClampsAtZero() {
        SideSheetBehavior sheet = new SideSheetBehavior();
        CompatDelegate inset = new CompatDelegate(0, sheet);
        sheet.m = 300; sheet.l = 200; sheet.n = 40;
        assertEquals(60, inset.getHorizontalInset());
        sheet.l = 290;
        assertEquals(0, inset.getHorizontalInset());
    }
}
