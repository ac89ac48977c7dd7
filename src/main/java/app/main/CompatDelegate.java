/*
 * Wraps one object in target and uses it for whichever role the chosen constructor sets up: a
 * report dialog for a quiz question, emoji helpers, view overlays, typeface creation, menu and
 * hover callbacks, window-inset handling, content-info access and a swipe-dismiss accessibility
 * action. Most instance methods cast target to the single type they need, so they only work on an
 * instance built for that role; clearCounts needs the SparseIntArray of kind 6, and
 * createTypefaceFromFamily needs the map of kind 28. Only addToOverlay, removeFromOverlay and
 * toString branch on kind themselves. The static helpers hold no state, and selectBest and
 * getNativeInstance back the font methods.
 */
package app.main;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.DialogInterface;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.ToolbarMenuItemClickListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.StyleExtractor;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataLoadTask;
import androidx.emoji2.text.NamedThreadFactory;
import androidx.emoji2.text.SpanRefresher;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.fragment.app.Fragment;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.OverlayViewGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

import erseco.soft.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public class CompatDelegate implements G.i_2, EmojiCompat.MetadataRepoLoader, AccessibilityViewCommand, ContentInfoCompat.Compat, MenuItemHoverListener, MenuPresenter.Callback, MenuBuilder.Callback, OnApplyWindowInsetsListener {
    /**
     * The wrapped object, whose runtime type depends on which constructor ran; nothing in this
     * class reassigns it after construction.
     */
    public Object target;
    /**
     * Fixed at construction. Only addToOverlay, removeFromOverlay and toString read it; the other
     * methods depend on target's type instead.
     */
    public final int kind;

    public CompatDelegate(int kind) {
        this.kind = kind;
        // Picks the container from kind: 6 gives a SparseIntArray for clearCounts, 14 an
        // ArrayDeque, and 28 a ConcurrentHashMap that createTypefaceFromFamily fills. Any other
        // value except 7 gives a CopyOnWriteArrayList.
        switch (kind) {
            case 6: {
                this.target = new SparseIntArray();
                return;
            }
            case 7: {
                // Kind 7 leaves target null.
                return;
            }
            case 14: {
                this.target = new ArrayDeque();
                return;
            }
            case 28: {
                this.target = new ConcurrentHashMap();
                return;
            }
            default: {
                this.target = new CopyOnWriteArrayList();
                return;
            }
        }
    }

    /**
     * Stores any object with any kind, so the caller must pass an object of the type the methods
     * it will call cast target to.
     */
    public CompatDelegate(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    public CompatDelegate(Context context) {
        this.kind = 12;
        // Keeps the application context rather than the passed one, so the delegate does not hold
        // on to a shorter-lived context such as an activity.
        this.target = context.getApplicationContext();
    }

    public CompatDelegate(Context context, Question question) {
        this.kind = 0;
        View view = LayoutInflater.from(context).inflate(R.layout.report_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_menu_upload);
        builder.setTitle(R.string.report_title);
        builder.setView(view);
        TextView textView = (TextView)view.findViewById(R.id.report_text);
        // Each of the four answer texts goes through StringResolver.decode before being put into
        // HTML. The question comes first, then the correct answer in bold green, then the two
        // wrong answers in bold red, separated by line breaks.
        String questionLine = StringResolver.decode(question.text).concat("<br />");
        String correctLine = "<b><font color=\"green\">" + StringResolver.decode(question.answer) + "</font></b><br />";
        String wrongLine1 = "<b><font color=\"red\">" + StringResolver.decode(question.firstWrongAnswer) + "</font></b><br />";
        String wrongLine2 = "<b><font color=\"red\">" + StringResolver.decode(question.secondWrongAnswer) + "</font></b>";
        textView.setText(Html.fromHtml(questionLine + correctLine + wrongLine1 + wrongLine2));
        Spinner spinner = (Spinner)view.findViewById(R.id.report_reason);
        LinkedList<TaggedText> list = new LinkedList<>();
        // Five reason entries, all tagged 0; the first one is the prompt to choose.
        list.add(new TaggedText(context.getString(R.string.report_reason_choose), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_answer), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_question), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_spelling), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_other), 0));
        ArrayAdapter<TaggedText> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The selection listener is handed this delegate, so it can reach the dialog through
        // target once the constructor has stored it below.
        spinner.setOnItemSelectedListener(new ItemSelectionListener(0, this));
        EditText editText = (EditText)view.findViewById(R.id.report_comments);
        builder.setCancelable(true);
        // The OK listener is given the spinner, the question and the comment field. Cancel gets a
        // DialogButtonListener built with 1.
        builder.setPositiveButton(context.getString(android.R.string.ok), new ReportQuestionListener(spinner, question, editText));
        builder.setNegativeButton(context.getString(android.R.string.cancel), new DialogButtonListener(1));
        AlertDialog dialog = builder.create();
        // target holds the dialog from here on.
        this.target = dialog;
        // show runs before the positive button is fetched, because an AlertDialog's buttons are
        // only set up once the dialog is shown.
        dialog.show();
        // the positive button stays disabled until a choice is made
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    public CompatDelegate(Context context, ViewGroup group, View view) {
        this.kind = 9;
        // The OverlayViewGroup receives this delegate. addToOverlay and removeFromOverlay take
        // their kind 9 branch for it.
        this.target = new OverlayViewGroup(context, group, view, this);
    }

    public CompatDelegate(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 3;
        // API 25 and later get the API 25 impl, older releases the base impl, built from the same
        // three arguments.
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new InputContentInfoCompat.InputContentInfoCompatApi25Impl(uri, description, linkUri) : new InputContentInfoCompat.InputContentInfoCompatBaseImpl(uri, description, linkUri);
    }

    public CompatDelegate(ContentInfo info) {
        this.kind = 1;
        // Calling getClass makes a null ContentInfo fail right here with a NullPointerException,
        // instead of later in getSource, getClip or getFlags.
        info.getClass();
        this.target = info;
    }

    public CompatDelegate(ViewGroup group) {
        this.kind = 10;
        // Kind 10 keeps the platform overlay of the group, which the default branches of
        // addToOverlay and removeFromOverlay use.
        this.target = group.getOverlay();
    }

    public CompatDelegate(EditText editText) {
        this.kind = 4;
        QuizState.checkNotNull(editText, "editText cannot be null");
        // Below KitKat no emoji helper is created, and a MultiSpinnerListener built with 5 is
        // stored instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.target = new MultiSpinnerListener(5);
        } else {
            this.target = new EmojiEditTextHelper(editText);
        }
    }

    public CompatDelegate(TextView textView) {
        this.kind = 5;
        QuizState.checkNotNull(textView, "textView cannot be null");
        // Same split as the EditText constructor, with a MultiSpinnerListener built with 8 on old
        // releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.target = new MultiSpinnerListener(8);
        } else {
            this.target = new EmojiTextViewHelper(textView);
        }
    }

    public CompatDelegate(Fragment fragment) {
        this.kind = 8;
        // The fragment argument is not stored; target is a fresh U.c_2.
        this.target = new U.c_2();
    }

    public CharSequence transformText(CharSequence charSequence, int start, int end, boolean replaceAll) {
        // Returns the input unchanged and ignores the range and the replaceAll flag.
        return charSequence;
    }

    public void refreshEmoji() {
        ((SpanRefresher)this.target).refresh();
    }

    // picks the candidate closest to the requested weight (400/700) and italic flag
    public static Object selectBest(Object[] candidates, int style, StyleExtractor accessor) {
        // Bit 0 of style asks for weight 700 instead of 400, and bit 1 asks for italic. For style
        // 3 the target is 700 and italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Weight distance counts double and an italic mismatch adds 1. For target 700 italic,
            // a 600 upright candidate scores 100*2+1 = 201 and a 700 italic one scores 0.
            int score = Math.abs(accessor.getWeight(candidate) - targetWeight) * 2 + (accessor.isItalic(candidate) == italic ? 0 : 1);
            // The comparison is strict, so on equal scores the earlier candidate wins. An empty
            // array returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public static int countSegments(int count, int limit) {
        int current = 0;
        int segments = 0;
        // For a limit of 1 or more, current resets to 0 whenever it reaches limit, so it never
        // exceeds limit and the result is count / limit rounded down. For example, count 5 and
        // limit 2 give 2 full segments, with the single leftover item not counted.
        for (int index = 0; index < count; ++index) {
            if (++current == limit) {
                segments++;
                current = 0;
            } else if (current > limit) {
                segments++;
                current = 1;
            }
        }
        // The extra segment is only added when current is at least limit after the loop. With a
        // limit of 1 or more, the reset above rules that out, so this only happens for a limit of
        // 0 or below.
        return current + 1 > limit ? segments + 1 : segments;
    }

    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            // Reads the private native_instance field of Typeface through reflection. A missing
            // field or a refused access is logged and returns 0, which callers treat as having no
            // handle.
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number)declaredField.get(typeface)).longValue();
        }
        catch (NoSuchFieldException noSuchFieldException) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", noSuchFieldException);
            return 0L;
        }
        catch (IllegalAccessException illegalAccessException) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", illegalAccessException);
            return 0L;
        }
    }

    public void removeFromOverlay(View view) {
        // Kind 9 falls out of the switch to the wrapper code below. Every other kind removes the
        // view from the platform ViewGroupOverlay.
        switch (this.kind) {
            default: {
                ((ViewGroupOverlay)this.target).remove(view);
                return;
            }
            case 9: 
        }
        // Kind 9: when the wrapper has no children left and its drawables list is null or empty,
        // it is marked disposed and detached from its host. addToOverlay throws on it after that.
        OverlayViewGroup overlayView = (OverlayViewGroup)this.target;
        overlayView.removeView(view);
        if (overlayView.getChildCount() == 0) {
            ArrayList drawables = overlayView.drawables;
            if (drawables == null || drawables.size() == 0) {
                overlayView.disposed = true;
                overlayView.hostView.removeView(overlayView);
            }
        }
    }

    public void updateEditorInfo(EditorInfo editorInfo) {
    }

    @Override
    public void a(int value) {
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        // For a submenu the root menu is closed with false before the presenter's callback is
        // told.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder)menu).parentMenu.getRootMenu().close(false);
        }
        // target must be a BaseMenuPresenter. The close is forwarded only when the presenter has a
        // callback.
        MenuPresenter.Callback callback = ((BaseMenuPresenter)this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    @Override
    public int getSource() {
        // Requires the ContentInfo target of kind 1, as do getClip, getFlags and getWrapped.
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // target must be an ActionMenuView. The mode change is forwarded only to its
        // menuBuilderCallback, and only when one is set.
        MenuBuilder.Callback callback = ((ActionMenuView)this.target).menuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Without a click listener, or with a toolbar whose menu provider list is empty, the
        // result is false.
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView)this.target).onMenuItemClickListener;
        if (listener != null) {
            Iterator iterator = ((CopyOnWriteArrayList)((ToolbarMenuItemClickListener)listener).toolbar.menuHostHelper.menuProviders).iterator();
            if (iterator.hasNext()) {
                Intrinsics.checkNotNull(iterator.next());
                throw null;
            }
        }
        return false;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public boolean perform(View view) {
        int offset;
        // target must be a SwipeDismissBehavior. A false return reports that the action was not
        // carried out, and the view is left untouched in that case.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)this.target;
        // Only when canSwipeDismissView accepts the view is it moved by its full width and made
        // fully transparent.
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean towardsStart;
            boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
            // The offset is negative when swipeDirection is 0 with rtl set, or 1 without it.
            // Otherwise it is positive.
            if (swipeDismissBehavior.swipeDirection == 0 && rtl || swipeDismissBehavior.swipeDirection == 1 && !rtl) {
                towardsStart = true;
            } else {
                towardsStart = false;
            }
            // For example, a 120-pixel-wide view in left-to-right layout with swipeDirection 1 is
            // shifted to -120.
            if (towardsStart) {
                offset = - view.getWidth();
            } else {
                offset = view.getWidth();
            }
            ViewCompat.offsetLeftAndRight(view, offset);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        BaseMenuPresenter presenter = (BaseMenuPresenter)this.target;
        // The presenter's own menu is never handled here. Any other menu must be a submenu with
        // an item set, or the next line throws.
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuBuilder)menu).item.getClass();
        // Without a presenter callback the submenu is reported as not handled.
        boolean handled = false;
        MenuPresenter.Callback callback = presenter.callback;
        if (callback != null) {
            handled = callback.onOpenSubMenu(menu);
        }
        return handled;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout)this.target;
        // Work happens only when the insets differ from the stored last insets. The same insets
        // object is returned either way.
        if (!QuizState.equal(layout.lastInsets, insets)) {
            layout.lastInsets = insets;
            // The status bar background is drawn only when the top system inset is positive.
            // setWillNotDraw is true only when there is no such inset and no background, so
            // drawing is skipped only when there is nothing to draw.
            boolean hasInset = insets.getSystemWindowInsetTop() > 0;
            layout.drawStatusBarBackground = hasInset;
            layout.setWillNotDraw(!hasInset && layout.getBackground() == null);
            WindowInsetsCompat.Impl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    if (ViewCompat.getFitsSystemWindows(child) && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested after the new insets are stored, so children are measured again
            // against them.
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
        // All pending messages on the hover handler are dropped first, so only the callback
        // posted below stays queued.
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        // Linear search for the hovered menu among the menus being shown. If it is not found, the
        // method returns with nothing posted, though the queue was already cleared.
        while (index < size) {
            if (menu == ((CascadingMenuPopup.CascadingMenuInfo)showingMenus.get(index)).menu) break;
            ++index;
        }
        if (index == size) {
            return;
        }
        int next = index + 1;
        // The runnable gets the menu shown right after the hovered one, or null when the hovered
        // menu is the last one shown.
        CascadingMenuPopup.CascadingMenuInfo nextInfo = next < showingMenus.size() ? (CascadingMenuPopup.CascadingMenuInfo)showingMenus.get(next) : null;
        long uptime = SystemClock.uptimeMillis() + 200L;
        // Posted 200 ms ahead with the menu as token. This lets onItemHoverExit for the same menu
        // cancel it before it runs.
        popup.subMenuHoverHandler.postAtTime(new CascadingMenuPopup.HoverRunnable(this, nextInfo, item, menu), menu, uptime);
    }

    @Override
    public ContentInfo getWrapped() {
        // Returns the ContentInfo that getSource, getClip and getFlags read from.
        return (ContentInfo)this.target;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // No core threads, at most one worker, an unbounded queue and a 15-second keep-alive. The
        // single load thread ends once it has been idle that long, and the executor itself is
        // passed to the task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new MetadataLoadTask(this, loaderCallback, threadPoolExecutor));
    }

    /**
     * Removes only the messages whose token is this menu, which is the pending hover runnable that
     * onItemHoverEnter posted for it.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingMenuPopup)this.target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void o(int value) {
    }

    public void addToOverlay(View view) {
        // Kind 9 falls through to the wrapper code below. Other kinds add the view to the platform
        // ViewGroupOverlay.
        switch (this.kind) {
            default: {
                ((ViewGroupOverlay)this.target).add(view);
                return;
            }
            case 9: 
        }
        OverlayViewGroup overlayView = (OverlayViewGroup)this.target;
        // disposed is set by removeFromOverlay once the wrapper is emptied, so a used-up wrapper
        // cannot take views again.
        if (overlayView.disposed) {
            throw new IllegalStateException("This overlay was disposed already. Please use a new one via ViewGroupUtils.getOverlay()");
        }
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup)view.getParent();
            View hostView = overlayView.hostView;
            // When the view is leaving a different attached parent, it is shifted by the screen
            // offset between that parent and the host, so it keeps its on-screen position. A
            // parent at (50,100) and a host at (10,20) shift the view by +40 and +80.
            if (parent != hostView && parent.getParent() != null && ViewCompat.isAttachedToWindow(parent)) {
                int[] parentLocation = new int[]{0, 0};
                int[] hostLocation = new int[]{0, 0};
                parent.getLocationOnScreen(parentLocation);
                hostView.getLocationOnScreen(hostLocation);
                ViewCompat.offsetLeftAndRight(view, parentLocation[0] - hostLocation[0]);
                ViewCompat.offsetTopAndBottom(view, parentLocation[1] - hostLocation[1]);
            }
            parent.removeView(view);
            if (view.getParent() != null) {
                parent.removeView(view);
            }
        }
        // The view is added only after it has been detached from any earlier ViewGroup parent,
        // because a view can have only one parent.
        overlayView.addView(view);
    }

    public Typeface createTypefaceFromFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // The best match for style is chosen from the family's entries. An empty entry list makes
        // selectBest return null, and the method then returns null.
        FontResourcesParserCompat.FontFileResourceEntry entry = (FontResourcesParserCompat.FontFileResourceEntry)CompatDelegate.selectBest(family.entries, style, new StyleExtractor(2));
        if (entry == null) {
            return null;
        }
        // Creation goes through TypefaceCompat.impl rather than this instance. A typeface that is
        // created is cached under a key built from the resources, the resource id, the file name,
        // 0 and style.
        Typeface typeface = TypefaceCompat.impl.createTypefaceFromResource(context, resources, entry.resourceId, entry.fileName, style);
        if (typeface != null) {
            String cacheKey = TypefaceCompat.createResourceUid(resources, entry.resourceId, entry.fileName, 0, style);
            TypefaceCompat.typefaceCache.put(cacheKey, typeface);
        }
        // A null typeface or an unreadable handle gives 0, and then nothing is recorded. Otherwise
        // the family is stored in the ConcurrentHashMap target under the native handle.
        long nativeInstance = CompatDelegate.getNativeInstance(typeface);
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap)this.target).put(nativeInstance, family);
        }
        return typeface;
    }

    public Typeface createTypefaceFromUris(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // An empty font array gives null without opening anything.
        if (fonts.length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo font = this.findBestEntry(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.uri);
            // The chosen font's URI is opened and the stream handed on. An IOException gives null,
            // and the stream is closed in every case.
            return this.createTypefaceFromStream(context, inputStream);
        }
        catch (IOException iOException) {
            return null;
        }
        finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        // The data is copied to a temporary file because the typeface is built with
        // Typeface.createFromFile. A failed copy or a RuntimeException gives null.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        }
        catch (RuntimeException runtimeException) {
            return null;
        }
        finally {
            // The temporary file is deleted on every path once a file was obtained, including
            // after a successful createFromFile.
            file.delete();
        }
    }

    /**
     * The path and style parameters are not used; only resourceId selects the data that is copied.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        }
        catch (RuntimeException runtimeException) {
            return null;
        }
        finally {
            file.delete();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                // Kind 1 wraps the ContentInfo's own string; every other kind uses Object's
                // default.
                return "ContentInfoCompat{" + this.target + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public FontsContractCompat.FontInfo findBestEntry(int style, FontsContractCompat.FontInfo[] fonts) {
        // Uses the same weight and italic scoring as createTypefaceFromFamily, with a
        // StyleExtractor built with 1 instead of 2.
        return (FontsContractCompat.FontInfo)CompatDelegate.selectBest(fonts, style, new StyleExtractor(1));
    }

    public int getHorizontalInset() {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
        // A negative difference clamps to 0. Parent width 300, sheet edge 200 and inner margin 40
        // give 60.
        return Math.max(0, sideSheetBehavior.parentWidth - sideSheetBehavior.sheetEdge - sideSheetBehavior.innerMargin);
    }

    public void clearCounts() {
        ((SparseIntArray)this.target).clear();
    }

}
