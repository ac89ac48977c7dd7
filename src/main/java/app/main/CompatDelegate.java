package app.main;

import G.D0_2;
import G.F0_2;
import G.Y_2;
import G.v_2;

import H.z_2;

import X.x_2;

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

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import erseco.soft.R;

import h.A_2;
import h.H_2;

import i.M0_2;
import i.f0_2;
import i.n1;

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

/**
 * One class serving many roles: kind picks the role and target holds the object that role casts
 * to. A method meant for another kind fails with ClassCastException, or NullPointerException where
 * target was left null.
 */
public class CompatDelegate implements G.i_2, androidx.emoji2.text.k_2, z_2, g0.a_2, M0_2, A_2, h.l_2, f0_2, v_2 {
    public Object target;
    public final int kind;

    /**
     * Roles given only a kind get an empty container: 6 a SparseIntArray, 14 an ArrayDeque, 28 a
     * ConcurrentHashMap, any other a CopyOnWriteArrayList. Kind 7 leaves target null.
     */
    public CompatDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                this.target = new SparseIntArray();
                return;
            }
            case 7: {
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
     * The kind and object are stored as given, with no check that they match.
     */
    public CompatDelegate(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Kind 12 keeps the application context rather than the one passed in, so holding this does
     * not keep an activity alive.
     */
    public CompatDelegate(Context context) {
        this.kind = 12;
        this.target = context.getApplicationContext();
    }

    /**
     * Kind 0 builds the dialog for a question, stores it in target and shows it at once.
     */
    public CompatDelegate(Context context, Question question) {
        this.kind = 0;
        View view = LayoutInflater.from(context).inflate(R.layout.report_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_menu_upload);
        builder.setTitle(R.string.report_title);
        builder.setView(view);
        TextView textView = (TextView)view.findViewById(R.id.report_text);
        // The text reads: the question, the correct answer in bold green, then two wrong answers
        // in bold red, separated by line breaks, with none after the last.
        String questionLine = StringResolver.decode(question.text).concat("<br />");
        String correctLine = "<b><font color=\"green\">" + StringResolver.decode(question.answer) + "</font></b><br />";
        String wrongLine1 = "<b><font color=\"red\">" + StringResolver.decode(question.firstWrongAnswer) + "</font></b><br />";
        String wrongLine2 = "<b><font color=\"red\">" + StringResolver.decode(question.secondWrongAnswer) + "</font></b>";
        textView.setText(Html.fromHtml(questionLine + correctLine + wrongLine1 + wrongLine2));
        Spinner spinner = (Spinner)view.findViewById(R.id.report_reason);
        LinkedList<TaggedText> list = new LinkedList<>();
        list.add(new TaggedText(context.getString(R.string.report_reason_choose), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_answer), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_question), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_spelling), 0));
        list.add(new TaggedText(context.getString(R.string.report_reason_other), 0));
        ArrayAdapter<TaggedText> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The listener gets this delegate. Target is assigned before show(), so the dialog is
        // reachable through it once the user can choose.
        spinner.setOnItemSelectedListener(new ItemSelectionListener(0, this));
        EditText editText = (EditText)view.findViewById(R.id.report_comments);
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(android.R.string.ok), new ReportQuestionListener(spinner, question, editText));
        builder.setNegativeButton(context.getString(android.R.string.cancel), new DialogButtonListener(1));
        AlertDialog dialog = builder.create();
        this.target = dialog;
        // show() must come before the getButton call below, because an AlertDialog's buttons are
        // not available before it is shown.
        dialog.show();
        // the positive button stays disabled until a choice is made
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    public CompatDelegate(Context context, ViewGroup group, View view) {
        this.kind = 9;
        this.target = new x_2(context, group, view, this);
    }

    public CompatDelegate(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 3;
        // API 25 and later get J.g_2, older releases J.h_2, built from the same three arguments.
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new J.g_2(uri, description, linkUri) : new J.h_2(uri, description, linkUri);
    }

    public CompatDelegate(ContentInfo info) {
        this.kind = 1;
        // getClass() throws on a null info, so null is rejected before it is stored.
        info.getClass();
        this.target = info;
    }

    public CompatDelegate(ViewGroup group) {
        this.kind = 10;
        this.target = group.getOverlay();
    }

    public CompatDelegate(EditText editText) {
        this.kind = 4;
        // Null views are rejected before the API check on both the old and new paths.
        QuizState.checkNotNull(editText, "editText cannot be null");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.target = new MultiSpinnerListener(5);
        } else {
            this.target = new P.a_2(editText);
        }
    }

    public CompatDelegate(TextView textView) {
        this.kind = 5;
        QuizState.checkNotNull(textView, "textView cannot be null");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.target = new MultiSpinnerListener(8);
        } else {
            this.target = new P.h_2(textView);
        }
    }

    public CompatDelegate(androidx.fragment.app.e_2 fragment) {
        this.kind = 8;
        this.target = new U.c_2();
    }

    public CharSequence transformText(CharSequence charSequence, int start, int end, boolean replaceAll) {
        return charSequence;
    }

    public void refreshEmoji() {
        ((androidx.emoji2.text.l_2)this.target).e();
    }

    // picks the candidate closest to the requested weight (400/700) and italic flag
    public static Object selectBest(Object[] candidates, int style, w0.b_2 accessor) {
        // Bit 1 of style asks for bold (target weight 700, otherwise 400) and bit 2 asks for
        // italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // The weight gap counts double and a wrong slant adds 1. For bold upright, weight 800
            // upright scores 200 and weight 600 italic scores 201.
            int score = Math.abs(accessor.a(candidate) - targetWeight) * 2 + (accessor.b(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earlier candidate on a tie. An empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * For limit >= 1 current stays below limit, so the final branch never adds. The result is the
     * number of full groups, e.g. count 5, limit 2 gives 2. The else-if branch is reached only
     * when limit <= 0.
     */
    public static int countSegments(int count, int limit) {
        int current = 0;
        int segments = 0;
        for (int index = 0; index < count; ++index) {
            if (++current == limit) {
                segments++;
                current = 0;
            } else if (current > limit) {
                segments++;
                current = 1;
            }
        }
        return current + 1 > limit ? segments + 1 : segments;
    }

    /**
     * Reads the hidden native_instance field by reflection. A null typeface, a missing field or a
     * denied access gives 0, and callers treat 0 as no key.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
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
        switch (this.kind) {
            default: {
                ((ViewGroupOverlay)this.target).remove(view);
                return;
            }
            case 9: 
        }
        // Kind 9: when the wrapper has no children left and its list c is null or empty, it is
        // marked disposed (e) and detached from a. addToOverlay throws on it after that.
        x_2 overlayView = (x_2)this.target;
        overlayView.removeView(view);
        if (overlayView.getChildCount() == 0) {
            ArrayList arrayList = overlayView.c;
            if (arrayList == null || arrayList.size() == 0) {
                overlayView.e = true;
                overlayView.a.removeView(overlayView);
            }
        }
    }

    public void updateEditorInfo(EditorInfo editorInfo) {
    }

    @Override
    public void a(int value) {
    }

    @Override
    public void b(h.n_2 menu, boolean closeAll) {
        // For an H_2 menu the chain below is called with false before the presenter's callback is
        // told.
        if (menu instanceof H_2) {
            ((H_2)menu).z.k().c(false);
        }
        A_2 callback = ((i.j_2)this.target).e;
        if (callback != null) {
            callback.b(menu, closeAll);
        }
    }

    @Override
    public int c() {
        // The ContentInfo getters are valid only for kind 1.
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public void d(h.n_2 menu) {
        h.l_2 callback = ((ActionMenuView)this.target).v;
        if (callback != null) {
            callback.d(menu);
        }
    }

    @Override
    public boolean e(h.n_2 menu, MenuItem menuItem) {
        i.m_2 listener = ((ActionMenuView)this.target).A;
        if (listener != null) {
            Iterator iterator = ((CopyOnWriteArrayList)((n1)listener).a.G_3.b).iterator();
            if (iterator.hasNext()) {
                N0.f_2.b(iterator.next());
                throw null;
            }
        }
        return false;
    }

    @Override
    public ClipData f() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public boolean g(View view) {
        int offset;
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)this.target;
        // Only when r(view) accepts the view is it moved by its full width and made fully
        // transparent.
        if (swipeDismissBehavior.r(view)) {
            boolean towardsStart;
            boolean rtl = Y_2.k(view) == 1;
            // The offset is negative when d is 0 with rtl set, or d is 1 without it. Otherwise it
            // is positive.
            if (swipeDismissBehavior.d == 0 && rtl || swipeDismissBehavior.d == 1 && !rtl) {
                towardsStart = true;
            } else {
                towardsStart = false;
            }
            if (towardsStart) {
                offset = - view.getWidth();
            } else {
                offset = view.getWidth();
            }
            Y_2.v(view, offset);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public boolean h(h.n_2 menu) {
        i.j_2 presenter = (i.j_2)this.target;
        // The presenter's own menu c is never handled here. Any other menu must be an H_2 with A
        // set, or the next line throws.
        if (menu == presenter.c) {
            return false;
        }
        ((H_2)menu).A.getClass();
        boolean handled = false;
        A_2 callback = presenter.e;
        if (callback != null) {
            handled = callback.h(menu);
        }
        return handled;
    }

    @Override
    public F0_2 i(View view, F0_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout)this.target;
        // Work happens only when the insets differ from the stored n. The same insets object is
        // returned either way.
        if (!QuizState.equal(layout.n, insets)) {
            layout.n = insets;
            boolean hasInset = insets.d() > 0;
            layout.o = hasInset;
            // With no inset and no background the layout skips drawing.
            layout.setWillNotDraw(!hasInset && layout.getBackground() == null);
            D0_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    if (Y_2.i(child) && ((t.d)child.getLayoutParams()).a != null && impl.m()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public int j() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public void k(h.n_2 menu, h.p_2 item) {
        h.h_2 popup = (h.h_2)this.target;
        // All pending messages on g are dropped first, so only the callback posted below stays
        // queued.
        popup.g.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.i_3;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            if (menu == ((h.g_2)arrayList.get(index)).b) break;
            ++index;
        }
        // A menu not found in the list posts nothing.
        if (index == size) {
            return;
        }
        int next = index + 1;
        // nextInfo is null when the menu is the last entry.
        h.g_2 nextInfo = next < arrayList.size() ? (h.g_2)arrayList.get(next) : null;
        long uptime = SystemClock.uptimeMillis() + 200L;
        // The callback runs 200 ms from now. It is tagged with the menu, so n() can cancel it
        // through removeCallbacksAndMessages(menu).
        popup.g.postAtTime(new h.f_2(this, nextInfo, item, menu), menu, uptime);
    }

    @Override
    public ContentInfo l() {
        return (ContentInfo)this.target;
    }

    @Override
    public void m(androidx.emoji2.text.e_2 loaderCallback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // 0 core threads, at most 1, and a 15 s keep-alive. Loading runs on a single thread, which
        // ends after 15 s idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new androidx.emoji2.text.m_2(this, loaderCallback, threadPoolExecutor));
    }

    @Override
    public void n(h.n_2 menu, h.p_2 item) {
        ((h.h_2)this.target).g.removeCallbacksAndMessages(menu);
    }

    @Override
    public void o(int value) {
    }

    public void addToOverlay(View view) {
        switch (this.kind) {
            default: {
                ((ViewGroupOverlay)this.target).add(view);
                return;
            }
            case 9: 
        }
        x_2 overlayView = (x_2)this.target;
        // Kind 9 wrappers reject views once disposed (see removeFromOverlay).
        if (overlayView.e) {
            throw new IllegalStateException("This overlay was disposed already. Please use a new one via ViewGroupUtils.getOverlay()");
        }
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup)view.getParent();
            View hostView = overlayView.a;
            // The view is shifted by its parent's screen offset from the host. Parent at (100,
            // 300) and host at (0, 200) pass 100 and 100.
            if (parent != hostView && parent.getParent() != null && Y_2.s(parent)) {
                int[] parentLocation = new int[]{0, 0};
                int[] hostLocation = new int[]{0, 0};
                parent.getLocationOnScreen(parentLocation);
                hostView.getLocationOnScreen(hostLocation);
                Y_2.v(view, parentLocation[0] - hostLocation[0]);
                Y_2.w(view, parentLocation[1] - hostLocation[1]);
            }
            parent.removeView(view);
            // The view must have no parent before addView, or Android throws
            // IllegalStateException. The second remove runs only if the first did not detach it.
            if (view.getParent() != null) {
                parent.removeView(view);
            }
        }
        overlayView.addView(view);
    }

    public Typeface createTypefaceFromFamily(Context context, x.g_2 family, Resources resources, int style) {
        x.h_2 entry = (x.h_2)CompatDelegate.selectBest(family.a, style, new w0.b_2(2));
        // An empty family gives no entry and returns null.
        if (entry == null) {
            return null;
        }
        Typeface typeface = y.h_2.a.createTypefaceFromResource(context, resources, entry.f, entry.a, style);
        if (typeface != null) {
            String cacheKey = y.h_2.b(resources, entry.f, entry.a, 0, style);
            y.h_2.b.b(cacheKey, typeface);
        }
        long nativeInstance = CompatDelegate.getNativeInstance(typeface);
        // Native handles are mapped to the family only when nonzero, in the kind 28 map.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap)this.target).put(nativeInstance, family);
        }
        return typeface;
    }

    public Typeface createTypefaceFromUris(Context context, D.m_2[] fonts, int style) {
        // An empty font array returns null before any stream is opened.
        if (fonts.length < 1) {
            return null;
        }
        D.m_2 font = this.findBestEntry(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.a);
            return this.createTypefaceFromStream(context, inputStream);
        }
        catch (IOException iOException) {
            return null;
        }
        finally {
            // Reached on every path, including when opening failed and inputStream is still null.
            androidx.emoji2.text.e_2.g(inputStream);
        }
    }

    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File file = androidx.emoji2.text.e_2.B(context);
        if (file == null) {
            return null;
        }
        try {
            if (!androidx.emoji2.text.e_2.k(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        }
        catch (RuntimeException runtimeException) {
            return null;
        }
        finally {
            // The temporary file is deleted on every exit after it was obtained, including
            // failures and the return of a typeface.
            file.delete();
        }
    }

    public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        File file = androidx.emoji2.text.e_2.B(context);
        if (file == null) {
            return null;
        }
        try {
            if (!androidx.emoji2.text.e_2.j(file, resources, resourceId)) {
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
                return "ContentInfoCompat{" + this.target + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public D.m_2 findBestEntry(int style, D.m_2[] fonts) {
        return (D.m_2)CompatDelegate.selectBest(fonts, style, new w0.b_2(1));
    }

    public int getHorizontalInset() {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
        // A negative difference clamps to 0. m 300, l 200, n 40 gives 60.
        return Math.max(0, sideSheetBehavior.m - sideSheetBehavior.l - sideSheetBehavior.n);
    }

    public void clearCounts() {
        ((SparseIntArray)this.target).clear();
    }

}
