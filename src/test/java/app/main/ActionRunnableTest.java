/*
 * Checks every kind code of ActionRunnable against the object it is handed, one test per kind,
 * under Robolectric. Each call goes through run, which builds a fresh ActionRunnable and runs it
 * once on the test thread. Anything it posts runs only when idle advances the main looper clock,
 * so timed outcomes are asserted before and after chosen intervals. Kind 13 stands for the
 * fall-through case.
 */
package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import drag.DragHelper;
import drawable.SwitchingDrawable;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowChoreographer;
import recycler.*;
import scroll.ListScrollHelper;
import tasks.DeferredTask;
import widgets.DropDownList;
import widgets.OverflowMenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    /**
     * Application context shared by every view, helper and holder the tests build.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper clock forward by ms and runs every task and frame that falls due on
     * the way.
     */
    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void run(int kind, Object target) {
        new ActionRunnable(kind, target).run();
    }

    /**
     * Attaching the view to a set-up activity gives it a window and a layout pass, which a list
     * needs before it can scroll; idle(0) flushes what the attach posted.
     */
    private static void show(View view) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        idle(0);
    }

    /**
     * A hundred rows give the list room to scroll. The helper starts animating with a positive
     * target velocity, so kind 1 has movement to continue.
     */
    private ListScrollHelper autoScroller() {
        ListView list = new ListView(ctx);
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, Collections.nCopies(100, "item")));
        show(list);
        ListScrollHelper helper = new ListScrollHelper(list, 500, 500);
        helper.animating = true;
        helper.scroller.targetVelocityY = 2f;
        return helper;
    }

    @Test
    public void kind1ScrollsListAlongRampUntilItsEnd() {
        ListScrollHelper helper = autoScroller();
        ShadowChoreographer.setPaused(true); // frames only as the clock advances
        // Both flags are set so the test can see kind 1 clear them on its first run.
        helper.needsReset = helper.needsCancel = true;
        run(1, helper);
        assertFalse(helper.needsReset || helper.needsCancel);
        // After the reset, stopTime is -1, meaning no stop is pending.
        assertEquals(-1L, helper.scroller.stopTime);
        // 200 ms of frames must move the list past its first row while it keeps animating.
        idle(200);
        assertTrue(helper.animating && helper.list.getFirstVisiblePosition() > 0);
        // After 5000 ms more the list can no longer scroll down and animating has turned off by
        // itself.
        idle(5000);
        assertFalse(helper.animating || helper.list.canScrollList(1));
    }

    @Test
    public void kind1StopsWhenTold() {
        ListScrollHelper helper = autoScroller();
        // The list is shown and the clock advanced before the stop time is set relative to the
        // current animation time.
        idle(1000);
        helper.scroller.deltaTime = 1;
        // A stop time 501 ms before now, together with deltaTime 1, makes the next run end the
        // animation.
        helper.scroller.stopTime = AnimationUtils.currentAnimationTimeMillis() - 501;
        run(1, helper);
        assertFalse(helper.animating);
        // A reset with zero velocity also ends the animation, and the list stays on its first row.
        helper.animating = helper.needsReset = true;
        helper.scroller.targetVelocityY = 0f;
        run(1, helper);
        assertFalse(helper.animating);
        assertEquals(0, helper.list.getFirstVisiblePosition());
    }

    @Test
    public void kind2ResetsDragState() {
        // Drag state 1 must be returned to 0 by kind 2.
        DragHelper drag = new DragHelper(ctx);
        drag.setDragState(1);
        run(2, drag);
        assertEquals(0, drag.dragState);
    }

    @Test
    public void kind3FadesBarOutFromCurrentValue() {
        // The bar is mid-fade in state 1 with its animator 100 ms along; kind 3 moves it to state
        // 3 and keeps the animator running from the current alpha instead of jumping to 0.
        FastScrollBar bar = new FastScrollBar();
        bar.animationState = 1;
        bar.fadeAnimator.start();
        idle(100);
        run(3, bar);
        assertEquals(3, bar.animationState);
        assertTrue(bar.fadeAnimator.isRunning() && bar.alpha > 0);
        // Another 500 ms lets the fade reach alpha 0.
        idle(500);
        assertEquals(0, bar.alpha);
    }

    /**
     * Holder whose item view starts at the given alpha, so fades in and out can be read back.
     */
    private ItemHolder holder(float alpha) {
        View view = new View(ctx);
        view.setAlpha(alpha);
        return new ItemHolder(view);
    }

    @Test
    public void kind4RunsMovesAndChangesThenAdditionsAfterThem() {
        RecyclerView recycler = new RecyclerView(ctx);
        PendingItemAnimator animator = new PendingItemAnimator();
        recycler.itemAnimator = animator;
        ItemHolder moved = holder(1f), old = holder(1f), fresh = holder(0f), added = holder(0f);
        moved.itemView.setTranslationY(-40f);
        animator.pendingMoves.add(new PendingMove(moved, 0, 40, 0, 0));
        animator.pendingChanges.add(new PendingChange(old, fresh));
        animator.pendingAdditions.add(added);
        run(4, recycler);
        assertEquals(0f, moved.itemView.getTranslationY(), 0f);
        assertEquals(1f, fresh.itemView.getAlpha(), 0f);
        assertTrue(animator.movesList.isEmpty() && animator.changesList.isEmpty() && animator.pendingAdditions.isEmpty());
        // At 249 ms the addition has not begun; at 250 ms everything has finished, in the order
        // moved, old, fresh, added.
        idle(249);
        assertEquals(0f, added.itemView.getAlpha(), 0f);
        idle(1);
        assertEquals(Arrays.asList(moved, old, fresh, added), animator.finished);
        assertTrue(animator.additionsList.isEmpty());
    }

    @Test
    public void kind4RunsLoneAdditionsAtOnceAndThrowsOnRemovals() {
        RecyclerView recycler = new RecyclerView(ctx);
        PendingItemAnimator animator = new PendingItemAnimator();
        recycler.itemAnimator = animator;
        ItemHolder added = holder(0f);
        animator.pendingAdditions.add(added);
        run(4, recycler);
        assertEquals(1f, added.itemView.getAlpha(), 0f);
        animator.pendingRemovals.add(holder(1f));
        assertThrows(NullPointerException.class, () -> run(4, recycler));
    }

    @Test
    public void kind5ChecksStaggeredSpans() {
        // Only span 0 is given an end of 300, leaving the two spans uneven; kind 5 reacts by
        // requesting a relayout.
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(2);
        grid.spanEnds[0] = 300;
        run(5, grid);
        assertTrue(grid.relayoutRequested);
    }

    @Test
    public void kind6TellsDismissListenerWithNullDialog() {
        // The dismiss listener must receive a single null in place of a dialog.
        DialogFragment fragment = new DialogFragment();
        List<Object> dismissed = new ArrayList<>();
        fragment.onDismissListener = dismissed::add;
        run(6, fragment);
        assertEquals(Collections.singletonList(null), dismissed);
    }

    @Test
    public void kind7ExecutesTaskThenThrows() {
        // The task body runs before kind 7 throws NullPointerException, so ran[0] is true even
        // though the call fails.
        boolean[] ran = {false};
        assertThrows(NullPointerException.class, () -> run(7, new DeferredTask(() -> ran[0] = true)));
        assertTrue(ran[0]);
    }

    @Test
    public void kind8DispatchesPauseAndStopByCounters() {
        ProcessLifecycleOwner idle = new ProcessLifecycleOwner();
        run(8, idle);
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), idle.registry.events);
        assertTrue(idle.pauseSent && idle.stopSent);
        ProcessLifecycleOwner started = new ProcessLifecycleOwner();
        started.startedCounter = 1;
        run(8, started);
        assertEquals(Collections.singletonList(Lifecycle.Event.ON_PAUSE), started.registry.events);
        assertFalse(started.stopSent);
        ProcessLifecycleOwner resumed = new ProcessLifecycleOwner();
        resumed.resumedCounter = 1;
        run(8, resumed);
        assertTrue(resumed.registry.events.isEmpty());
        resumed.pauseSent = true;
        run(8, resumed);
        assertEquals(Collections.singletonList(Lifecycle.Event.ON_STOP), resumed.registry.events);
    }

    @Test
    public void kind9AnimatesAndInvalidatesDrawable() {
        // Kind 9 invalidates the drawable once right away through its callback, then drives
        // progress to 1 within 500 ms.
        SwitchingDrawable drawable = new SwitchingDrawable();
        List<Drawable> invalidated = new ArrayList<>();
        Drawable.Callback callback = new Drawable.Callback() {
            public void invalidateDrawable(Drawable d) { invalidated.add(d); }
            public void scheduleDrawable(Drawable d, Runnable r, long when) {}
            public void unscheduleDrawable(Drawable d, Runnable r) {}
        };
        drawable.setCallback(callback);
        run(9, drawable);
        assertEquals(Collections.singletonList(drawable), invalidated);
        idle(500);
        assertEquals(1f, (Float) drawable.progress.getAnimatedValue(), 0f);
    }

    @Test
    public void kind10ContinuesSettleUntilDoneThenSetsState() {
        View sheet = new View(ctx);
        show(sheet);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.state = 2;
        behavior.viewDragHelper = new DragHelper(ctx);
        behavior.viewDragHelper.setDragState(2);
        behavior.viewDragHelper.scroller.startScroll(0, 0, 0, 300, 200);
        BottomSheetBehavior.StateSettlingTracker tracker = new BottomSheetBehavior.StateSettlingTracker(behavior, sheet);
        tracker.continueSettlingRunnable = new ActionRunnable(10, tracker);
        tracker.targetState = 3;
        tracker.continueSettlingRunnable.run();
        assertTrue(tracker.isContinueSettlingRunnablePosted);
        assertEquals(2, behavior.state);
        idle(400);
        assertFalse(tracker.isContinueSettlingRunnablePosted);
        assertEquals(3, behavior.state);
    }

    @Test
    public void kind11RefreshesDropDownWithoutHoverResolver() {
        DropDownList list = new DropDownList(ctx);
        list.hoverResolver = () -> {};
        list.selectorEnabled = false;
        run(11, list);
        assertNull(list.hoverResolver);
        assertTrue(list.selectorEnabled);
    }

    @Test
    public void kind12ShowsToolbarOverflowWhenMenuPresent() {
        Toolbar toolbar = new Toolbar(ctx);
        run(12, toolbar);
        toolbar.menuView = new ActionMenuView(ctx);
        run(12, toolbar);
        toolbar.menuView.presenter = new OverflowMenuPresenter();
        run(12, toolbar);
        assertTrue(toolbar.menuView.presenter.overflowShowing);
    }

    @Test
    public void otherKindShowsSoftKeyboard() {
        run(13, new View(ctx));
        assertTrue(shadowOf(ctx.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }
}
