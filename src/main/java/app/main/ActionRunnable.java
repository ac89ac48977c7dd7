/*
 * Packages deferred actions as Runnables that can be posted to a Handler or to a view's animation
 * queue. The kind number picks the branch of run() that handles target, and run() casts target to
 * the type that branch expects, so a kind paired with the wrong target type fails with a
 * ClassCastException. QuestionScreen posts kind 0 to show the round's result after an answer. Kind
 * 1 reposts itself every frame while a list auto-scroll is active. Other kinds settle a bottom
 * sheet, fade a fast-scroll bar, start pending item animations, dispatch process lifecycle events,
 * or show menus and the keyboard.
 */
package app.main;

import compat.ViewPosting;

import drag.DragHelper;

import drawable.SwitchingDrawable;

import recycler.FastScrollBar;
import recycler.ItemAnimatorBase;
import recycler.ItemHolder;
import recycler.PendingAnimationRunner;
import recycler.PendingChange;
import recycler.PendingItemAnimator;
import recycler.PendingMove;

import scroll.ListScrollHelper;
import scroll.ListScrolls;
import scroll.RampScroller;

import tasks.DeferredTask;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import widgets.DropDownList;
import widgets.OverflowMenuPresenter;

import java.util.ArrayList;
import java.util.Iterator;

/* Runs one of several deferred actions; kind selects the action applied to target. */
public final class ActionRunnable implements Runnable {
    /**
     * Fixed at construction, so a given runnable performs the same action every time it is posted.
     */
    public final int kind;
    /**
     * Cast in run() to the type its branch needs, for example QuestionScreen for kind 0 or a View
     * for the keyboard branch.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                QuestionScreen questionScreen = (QuestionScreen) this.target;
                // Cancels any still-pending post of this same task, so the result is shown once
                // whether the task runs from the handler or is called directly; a null selected
                // button, as when no answer was clicked, counts as wrong.
                questionScreen.handler.removeCallbacks(questionScreen.delayedTask);
                Boolean valueOf = false;
                View selected = questionScreen.selectedButton;
                if (selected != null && selected.getId() == questionScreen.correctButton.getId()) {
                    valueOf = true;
                }
                QuestionScreen.showResult(questionScreen, valueOf);
                return;
            }
            case 1: {
                final ListScrollHelper helper = (ListScrollHelper) this.target;
                // Does nothing once animating is false; the branch reposts itself only while it
                // stays true, so clearing it stops the frame loop.
                if (helper.animating) {
                    RampScroller scroller = helper.scroller;
                    // On the first frame after a start, the ramp clock is reset to now with no
                    // stop time, and deltaTime is set to now so that the first delta is measured
                    // from this frame.
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    // Keeps scrolling while the ramp was never stopped, or for rampDownDuration ms
                    // after stopTime; past that the loop ends and animating is cleared.
                    if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                        if (!helper.shouldAnimate()) {
                            helper.animating = false;
                            return;
                        }
                        // A one-time ACTION_CANCEL ends any touch sequence the target is handling
                        // before the list is moved in code.
                        if (helper.needsCancel) {
                            helper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            helper.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the ramp clock was never set, so no elapsed time
                        // can be measured; the reset above gives it the current time.
                        if (scroller.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        // 4v(1-v) peaks at 1 when the ramp value v is 0.5 and is 0 at v = 0 or v =
                        // 1; for example, v = 0.5 over a 16 ms frame moves 16 * 1 *
                        // targetVelocityY pixels, truncated toward zero.
                        int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f) * value * value)) * scroller.targetVelocityY);
                        ListView listView = helper.list;
                        // From KitKat on, the list scrolls by delta directly; older versions
                        // reposition the first visible row so that its top moves up by delta, and
                        // skip the frame when there is no visible row or child.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            ListScrolls.scrollListBy(listView, delta);
                        } else {
                            int firstVisiblePosition = listView.getFirstVisiblePosition();
                            if (firstVisiblePosition != -1) {
                                View childAt = listView.getChildAt(0);
                                if (childAt != null) {
                                    listView.setSelectionFromTop(firstVisiblePosition, childAt.getTop() - delta);
                                }
                            }
                        }
                        // Reposts this same runnable for the next animation frame, which is what
                        // keeps the scroll going.
                        ViewPosting.postOnAnimation(helper.target, this);
                        return;
                    }
                    helper.animating = false;
                    return;
                }
                return;
            }
            case 2:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 3: {
                FastScrollBar fastScrollBar = (FastScrollBar) this.target;
                int animationState = fastScrollBar.animationState;
                ValueAnimator valueAnimator = fastScrollBar.fadeAnimator;
                // State 1 has a running animator that is cancelled first, and state 2 fades from
                // where it is; any other state, including the fade state 3 set below, is left
                // alone.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScrollBar.animationState = 3;
                // Fades from the animator's current value down to 0 over 500 ms, so a bar caught
                // at 0.5 starts from 0.5 instead of jumping.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 4: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                ItemAnimatorBase itemAnimator = recyclerView.itemAnimator;
                if (itemAnimator != null) {
                    PendingItemAnimator animator = (PendingItemAnimator) itemAnimator;
                    // Batches run in the order removals, moves, changes, additions; moves, changes
                    // and additions are each copied into a new list that is recorded in movesList,
                    // changesList or additionsList, and the pending list is cleared before the
                    // batch runner starts.
                    boolean removalsPending = !animator.pendingRemovals.isEmpty();
                    boolean movesPending = !animator.pendingMoves.isEmpty();
                    boolean changesPending = !animator.pendingChanges.isEmpty();
                    boolean additionsPending = !animator.pendingAdditions.isEmpty();
                    if (removalsPending || movesPending || additionsPending || changesPending) {
                        Iterator it = animator.pendingRemovals.iterator();
                        long removeDuration = animator.removeDuration;
                        if (it.hasNext()) {
                            ((ItemHolder) it.next()).getClass();
                            throw null;
                        }
                        animator.pendingRemovals.clear();
                        if (movesPending) {
                            ArrayList moves = new ArrayList();
                            moves.addAll(animator.pendingMoves);
                            animator.movesList.add(moves);
                            animator.pendingMoves.clear();
                            final PendingAnimationRunner mover = new PendingAnimationRunner(animator, moves, 0);
                            if (removalsPending) {
                                ((PendingMove) moves.get(0)).getClass();
                                throw null;
                            }
                            mover.run();
                        }
                        if (changesPending) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(animator.pendingChanges);
                            animator.changesList.add(changes);
                            animator.pendingChanges.clear();
                            final PendingAnimationRunner changer = new PendingAnimationRunner(animator, changes, 1);
                            if (removalsPending) {
                                ((PendingChange) changes.get(0)).getClass();
                                throw null;
                            }
                            changer.run();
                        }
                        if (additionsPending) {
                            final ArrayList additions = new ArrayList();
                            additions.addAll(animator.pendingAdditions);
                            animator.additionsList.add(additions);
                            animator.pendingAdditions.clear();
                            final PendingAnimationRunner adder = new PendingAnimationRunner(animator, additions, 2);
                            // Additions wait for the earlier batches: removeDuration if removals
                            // ran, plus the longer of moveDuration and changeDuration; for
                            // example, 120 ms removals with 250 ms moves and 250 ms changes delay
                            // additions by 370 ms.
                            if (removalsPending || movesPending || changesPending) {
                                long removalDelay = removalsPending ? removeDuration : 0L;
                                long totalDelay = removalDelay + Math.max(movesPending ? animator.moveDuration : 0L, changesPending ? animator.changeDuration : 0L);
                                ((ItemHolder) additions.get(0)).getClass();
                                ViewPosting.postOnAnimationDelayed(null, adder, totalDelay);
                            } else {
                                // With nothing else pending, additions start at once.
                                adder.run();
                            }
                        }
                    }
                }
                return;
            }
            case 5:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            case 6: {
                DialogFragment dialogFragment = (DialogFragment) this.target;
                DialogInterface.OnDismissListener dismissListener = dialogFragment.onDismissListener;
                dismissListener.onDismiss(null);
                return;
            }
            case 7:
                ((DeferredTask) this.target).execute();
                throw null;
            case 8: {
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = lifecycleOwner.registry;
                // ON_PAUSE is dispatched only when nothing is resumed; ON_STOP follows only when
                // nothing is started either and the pause was sent.
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            }
            case 9: {
                SwitchingDrawable switchingDrawable = (SwitchingDrawable) this.target;
                // Redraw is requested after animate(true), so the next draw sees the switched
                // state.
                switchingDrawable.animate(true);
                switchingDrawable.invalidateSelf();
                return;
            }
            case 10: {
                BottomSheetBehavior.StateSettlingTracker settleTracker = (BottomSheetBehavior.StateSettlingTracker) this.target;
                // The posted flag is cleared first so that continueSettlingToState can post this
                // tracker again while the drag helper is still moving the sheet.
                settleTracker.isContinueSettlingRunnablePosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState);
                    return;
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTracker.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 11: {
                DropDownList dropDownList = (DropDownList) this.target;
                // The drawable state is refreshed after hoverResolver is cleared, so the refresh
                // runs with no resolver set.
                dropDownList.hoverResolver = null;
                dropDownList.drawableStateChanged();
                return;
            }
            case 12: {
                ActionMenuView menuView = ((Toolbar) this.target).menuView;
                // Shows the overflow menu only when the toolbar has a menu view and that view has
                // a presenter; otherwise nothing happens.
                if (menuView != null) {
                    OverflowMenuPresenter presenter = menuView.presenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            }
            default: {
                // Every kind not listed above, including 13, shows the soft keyboard for target.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
