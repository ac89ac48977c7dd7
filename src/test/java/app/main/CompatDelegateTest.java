/*
 * Exercises the roles of CompatDelegate, each chosen by the constructor that builds it: kind-coded
 * containers, font matching and typeface creation, view overlays, a ContentInfo wrapper, and
 * callbacks for insets, swipe dismissal, menus, menu hover, emoji loading and side sheets. Each
 * test builds the collaborators by hand, hands one to a CompatDelegate constructor, then asserts
 * the effects on that object. Timed behavior is driven by idling the main looper, and the emoji
 * load waits on a latch for its worker thread.
 */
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarMenuItemClickListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.StyleExtractor;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.OverlayViewGroup;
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
    /**
     * Application context shared by every view, overlay and typeface call below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by the FontInfo entries of the matching test, where only weight and slant are
     * compared.
     */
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
        FontsContractCompat.FontInfo bold800 = new FontsContractCompat.FontInfo(uri, 800, false), italic600 = new FontsContractCompat.FontInfo(uri, 600, true);
        // For Typeface style 1 (bold), the upright 800 entry beats the italic 600 one.
        assertSame(bold800, CompatDelegate.selectBest(new Object[] {italic600, bold800}, 1, new StyleExtractor(1)));
        FontsContractCompat.FontInfo light = new FontsContractCompat.FontInfo(uri, 300, false), medium = new FontsContractCompat.FontInfo(uri, 500, false);
        // For style 0 between weights 300 and 500, the earlier listed light entry wins; an empty
        // array gives null.
        assertSame(light, CompatDelegate.selectBest(new Object[] {light, medium}, 0, new StyleExtractor(1)));
        assertNull(CompatDelegate.selectBest(new Object[0], 0, new StyleExtractor(1)));
        FontsContractCompat.FontInfo italic400 = new FontsContractCompat.FontInfo(uri, 400, true);
        // findBestEntry with style 2 (italic) picks the italic 400 entry from the three.
        assertSame(italic400, new CompatDelegate(28).findBestEntry(2, new FontsContractCompat.FontInfo[] {light, italic400, bold800}));
    }

    @Test
    public void typefaceFromFamilyIsCachedAndMapped() {
        // The family's two file entries point at the app's raw sound resources, weights 700 and
        // 400, both upright.
        FontResourcesParserCompat.FontFamilyFilesResourceEntry family = new FontResourcesParserCompat.FontFamilyFilesResourceEntry(new FontResourcesParserCompat.FontFileResourceEntry[] {new FontResourcesParserCompat.FontFileResourceEntry("res/raw/wrong.wav", 700, false, R.raw.wrong),
            new FontResourcesParserCompat.FontFileResourceEntry("res/raw/click.wav", 400, false, R.raw.click)});
        CompatDelegate maker = new CompatDelegate(28);
        // For style 0 the 400 entry is used, so the typeface is cached under the uid built from
        // click's resource id and path.
        Typeface typeface = maker.createTypefaceFromFamily(context, family, context.getResources(), 0);
        assertNotNull(typeface);
        String key = TypefaceCompat.createResourceUid(context.getResources(), R.raw.click, "res/raw/click.wav", 0, 0);
        assertSame(typeface, TypefaceCompat.typefaceCache.get(key));
        // A kind-28 delegate records each created typeface's native handle in its
        // ConcurrentHashMap, mapped to the family it came from; the handle must be non-zero.
        long nativeInstance = CompatDelegate.getNativeInstance(typeface);
        assertNotEquals(0L, nativeInstance);
        assertSame(family, ((ConcurrentHashMap) maker.target).get(nativeInstance));
        // A family with no files yields null.
        assertNull(maker.createTypefaceFromFamily(context, new FontResourcesParserCompat.FontFamilyFilesResourceEntry(new FontResourcesParserCompat.FontFileResourceEntry[0]), context.getResources(), 0));
    }

    @Test
    public void typefaceFromUrisStreamAndResourceLeavesNoTempFile() throws Exception {
        // TypefaceCompat.impl is the shared instance, so these calls go through the same path the
        // library uses.
        CompatDelegate maker = TypefaceCompat.impl;
        // No entries or a file that does not exist yields null, while a readable three-byte file
        // yields a typeface here.
        assertNull(maker.createTypefaceFromUris(context, new FontsContractCompat.FontInfo[0], 0));
        Uri missing = Uri.fromFile(new File(context.getFilesDir(), "missing.ttf"));
        assertNull(maker.createTypefaceFromUris(context, new FontsContractCompat.FontInfo[] {new FontsContractCompat.FontInfo(missing, 400, false)}, 0));
        File font = new File(context.getFilesDir(), "font.ttf");
        java.nio.file.Files.write(font.toPath(), new byte[] {1, 2, 3});
        assertNotNull(maker.createTypefaceFromUris(context, new FontsContractCompat.FontInfo[] {new FontsContractCompat.FontInfo(Uri.fromFile(font), 400, false)}, 0));
        // A stream that throws on its first read yields null instead of an exception; the resource
        // call with this id also yields null.
        assertNull(maker.createTypefaceFromStream(context, new InputStream() {
            public int read() throws IOException { throw new IOException("unreadable"); }
        }));
        assertNull(maker.createTypefaceFromResource(context, context.getResources(), 0x7f0affff, "", 0));
        // The cache directory ends empty, so the temporary copies made along the way are removed
        // on success and on failure alike.
        assertEquals(0, context.getCacheDir().list().length);
    }

    @Test
    public void countSegmentsAndNativeInstance() {
        // countSegments gives 2 for (5, 2), 0 for (0, 3) and 4 for (3, 0); getNativeInstance(null)
        // gives 0.
        assertEquals(2, CompatDelegate.countSegments(5, 2));
        assertEquals(0, CompatDelegate.countSegments(0, 3));
        assertEquals(4, CompatDelegate.countSegments(3, 0));
        assertEquals(0L, CompatDelegate.getNativeInstance(null));
    }

    @Test
    public void overlayWrapperTakesViewsAndIsDisposedWhenEmpty() {
        // The three-argument constructor wraps the host in an OverlayViewGroup kept as target.
        // Adding a view takes it out of its old parent and into the wrapper.
        FrameLayout host = new FrameLayout(context);
        CompatDelegate overlay = new CompatDelegate(context, host, host);
        OverlayViewGroup wrapper = (OverlayViewGroup) overlay.target;
        FrameLayout oldParent = new FrameLayout(context);
        View view = new View(context);
        oldParent.addView(view);
        overlay.addToOverlay(view);
        assertSame(wrapper, view.getParent());
        assertEquals(0, oldParent.getChildCount());
        // Removing the last view disposes the wrapper and detaches it from the host; adding to a
        // disposed overlay throws IllegalStateException.
        overlay.removeFromOverlay(view);
        assertTrue(wrapper.disposed);
        assertEquals(-1, host.indexOfChild(wrapper));
        assertThrows(IllegalStateException.class, () -> overlay.addToOverlay(new View(context)));
    }

    @Test
    public void viewGroupOverlayAddsAndRemoves() {
        // The ViewGroup form adds the view to the group's overlay and clears its parent again on
        // removal.
        CompatDelegate overlay = new CompatDelegate(new FrameLayout(context));
        View view = new View(context);
        overlay.addToOverlay(view);
        assertNotNull(view.getParent());
        overlay.removeFromOverlay(view);
        assertNull(view.getParent());
    }

    @Test
    public void contentInfoGettersAndToString() {
        // The getters return what the builder set, getWrapped gives back the same ContentInfo, and
        // toString wraps the platform's text as ContentInfoCompat{...}. A null ContentInfo throws
        // at construction.
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        CompatDelegate compat = new CompatDelegate(info);
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, compat.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.getFlags());
        assertSame(clip, compat.getClip());
        assertSame(info, compat.getWrapped());
        assertEquals("ContentInfoCompat{" + info + "}", compat.toString());
        assertThrows(NullPointerException.class, () -> new CompatDelegate((ContentInfo) null));
    }

    @Test
    public void windowInsetsAreStoredOnce() {
        // The child fits system windows, so the layout acts on the insets it receives.
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        layout.addView(child, new CoordinatorLayout.LayoutParams(10, 10));
        CompatDelegate listener = new CompatDelegate(0, layout);
        // The first insets are returned and stored; a top inset of 24 turns on the status bar
        // background, clears willNotDraw and requests a layout.
        WindowInsetsCompat top = insets(24);
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        assertSame(top, layout.lastInsets);
        assertTrue(layout.drawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
        layout.layout(0, 0, 100, 100);
        // A new but equal object is still returned to the caller, yet the stored insets keep the
        // first object and no layout is requested.
        WindowInsetsCompat same = insets(24);
        assertSame(same, listener.onApplyWindowInsets(layout, same));
        assertSame(top, layout.lastInsets); // equal insets: no work
        assertFalse(layout.isLayoutRequested());
        // A top inset of 0 turns the background off and sets willNotDraw again.
        listener.onApplyWindowInsets(layout, insets(0));
        assertFalse(layout.drawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }

    private static WindowInsetsCompat insets(int top) {
        return new WindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void swipeDismissMovesByWidthTowardsDirection() {
        // RTL support must be switched on in the application info, otherwise the views' RTL
        // direction would have no effect.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        CompatDelegate command = new CompatDelegate(0, behavior);
        // The view is 100 px wide: direction 0 in LTR moves its left edge to 100 and direction 1
        // moves it to -100, while RTL swaps the two.
        assertEquals(100, swipe(command, behavior, 0, false));
        assertEquals(-100, swipe(command, behavior, 1, false));
        assertEquals(-100, swipe(command, behavior, 0, true));
        assertEquals(100, swipe(command, behavior, 1, true));
        View disabled = new View(context);
        disabled.setEnabled(false);
        // A disabled view is refused and perform returns false.
        assertFalse(command.perform(disabled));
    }

    private int swipe(CompatDelegate command, SwipeDismissBehavior behavior, int direction, boolean rtl) {
        // Each call uses a fresh view laid out at 0..100 by 0..40, asserts the dismiss fades it to
        // alpha 0, and returns its new left edge.
        behavior.swipeDirection = direction;
        View view = new View(context);
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        view.layout(0, 0, 100, 40);
        assertTrue(command.perform(view));
        assertEquals(0f, view.getAlpha(), 0f);
        return view.getLeft();
    }

    @Test
    public void presenterCallbacksCloseRootAndForwardSubmenus() {
        // Closing a submenu with all set closes the root menu; without a presenter callback,
        // opening a submenu returns false.
        MenuBuilder root = new MenuBuilder();
        BaseMenuPresenter presenter = new BaseMenuPresenter(root);
        CompatDelegate callback = new CompatDelegate(0, presenter);
        SubMenuBuilder sub = new SubMenuBuilder(root, new MenuItemImpl());
        callback.onCloseMenu(sub, true);
        assertTrue(root.closed);
        assertFalse(callback.onOpenSubMenu(sub));
        Object[] told = new Object[2];
        // With a callback set, closing the root is forwarded, opening the root itself returns
        // false, and a submenu is forwarded and returns true.
        presenter.callback = new MenuPresenter.Callback() {
            public void onCloseMenu(MenuBuilder menu, boolean all) { told[0] = menu; }
            public boolean onOpenSubMenu(MenuBuilder menu) { told[1] = menu; return true; }
        };
        callback.onCloseMenu(root, false);
        assertSame(root, told[0]);
        assertFalse(callback.onOpenSubMenu(root));
        assertTrue(callback.onOpenSubMenu(sub));
        assertSame(sub, told[1]);
        // A submenu built on a null item throws NullPointerException when opened.
        assertThrows(NullPointerException.class, () -> callback.onOpenSubMenu(new SubMenuBuilder(root, null)));
    }

    @Test
    public void actionMenuCallbacks() {
        // Mode changes are forwarded to the view's MenuBuilder callback.
        ActionMenuView menuView = new ActionMenuView(context);
        CompatDelegate callback = new CompatDelegate(0, menuView);
        MenuBuilder menu = new MenuBuilder();
        MenuBuilder[] changed = new MenuBuilder[1];
        menuView.menuBuilderCallback = new MenuBuilder.Callback() {
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem item) { return false; }
            public void onMenuModeChange(MenuBuilder m) { changed[0] = m; }
        };
        callback.onMenuModeChange(menu);
        assertSame(menu, changed[0]);
        // Item selection returns false without a click listener and with a toolbar listener whose
        // menu host has no providers; once a provider is added the same call throws
        // NullPointerException.
        assertFalse(callback.onMenuItemSelected(menu, null));
        Toolbar toolbar = new Toolbar(context);
        menuView.onMenuItemClickListener = new ToolbarMenuItemClickListener(toolbar);
        assertFalse(callback.onMenuItemSelected(menu, null));
        toolbar.menuHostHelper.menuProviders.add(new Object());
        assertThrows(NullPointerException.class, () -> callback.onMenuItemSelected(menu, null));
    }

    @Test
    public void hoverPostsCloseOfNextMenuAfter200ms() {
        // Two menus are showing, first then second; the delegate handles hover for the popup.
        CascadingMenuPopup popup = new CascadingMenuPopup(new Handler(Looper.getMainLooper()));
        MenuBuilder first = new MenuBuilder(), second = new MenuBuilder();
        popup.showingMenus.add(new CascadingMenuPopup.CascadingMenuInfo(first));
        popup.showingMenus.add(new CascadingMenuPopup.CascadingMenuInfo(second));
        CompatDelegate hover = new CompatDelegate(0, popup);
        MenuItemImpl item = new MenuItemImpl();
        // Hovering in a menu that is not showing posts nothing.
        hover.onItemHoverEnter(new MenuBuilder(), item);
        assertFalse(popup.subMenuHoverHandler.hasMessages(0, null));
        // Hovering in the first menu posts a message tagged with that menu, which closes the menu
        // after it at 200 ms: not yet at 199 ms, done at 200 ms.
        hover.onItemHoverEnter(first, item);
        assertTrue(popup.subMenuHoverHandler.hasMessages(0, first));
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertFalse(second.closed);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(second.closed);
        // Hovering in the last menu also posts a message, and hover exit removes it before it
        // runs.
        hover.onItemHoverEnter(second, item);
        assertTrue(popup.subMenuHoverHandler.hasMessages(0, second));
        hover.onItemHoverExit(second, item);
        assertFalse(popup.subMenuHoverHandler.hasMessages(0, second));
    }

    @Test
    public void emojiLoadReportsOnExecutorThread() throws Exception {
        // The load reports on a thread named EmojiCompatInitializer and passes the application
        // context as the loaded value; the latch keeps the test thread waiting up to 5 seconds.
        CountDownLatch done = new CountDownLatch(1);
        Object[] seen = new Object[2];
        new CompatDelegate(context).load(new EmojiCompat.MetadataRepoLoaderCallback() {
            public void onLoaded(Object loaded) { seen[0] = loaded; seen[1] = Thread.currentThread().getName(); done.countDown(); }
            public void onFailed(Throwable error) { seen[0] = error; done.countDown(); }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(context.getApplicationContext(), seen[0]);
        assertEquals("EmojiCompatInitializer", seen[1]);
    }

    @Test
    public void sideSheetInsetClampsAtZero() {
        // The inset is parentWidth minus sheetEdge minus innerMargin, clamped at 0: 300 - 200 - 40
        // = 60, while 300 - 290 - 40 = -30 gives 0.
        SideSheetBehavior sheet = new SideSheetBehavior();
        CompatDelegate inset = new CompatDelegate(0, sheet);
        sheet.parentWidth = 300; sheet.sheetEdge = 200; sheet.innerMargin = 40;
        assertEquals(60, inset.getHorizontalInset());
        sheet.sheetEdge = 290;
        assertEquals(0, inset.getHorizontalInset());
    }
}
