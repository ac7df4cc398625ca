/*
 * Moves a panel's content clear of the on-screen keyboard. onApplyInsets turns window insets into
 * a keyboard height above the navigation bar and hands it to applyImeOffset. That method runs
 * setAnimating, then updateLayout (measure the panel, locate the focused view, record shift), then
 * prepareAnimation (compute maxOffset, translationOffset or fixedOffset), then applies the
 * results. These steps share data only through the instance fields, so each compute method reads
 * what updateLayout has just written. A COUIPanelConstraintLayout gets extra bottom padding and a
 * shifted button bar and divider; any other group gets a bottom margin.
 */
package ui.select;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.garberex.appcompat.widget.COUIPanelConstraintLayout;
import com.garberex.appcompat.widget.IgnoreWindowInsetsFrameLayout;

import coui.support.appcompat.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import util.DisplayUtils;
import util.NavigationBarUtils;
import util.ViewMarginUtils;

public class PanelInsetsAdjuster {
  /**
   * Values of mode; the switches also handle 0 as a third case.
   */
  private static final int ADJUST_PAN = 1;
  private static final int ADJUST_RESIZE = 2;


  public int mode;
  public boolean animate;
  public boolean animating;
  public int imeHeight;
  /**
   * Last keyboard offset applied; applyImeOffset skips an offset equal to it.
   */
  public int lastImeHeight;
  /**
   * In ADJUST_PAN, the change in keyboard offset since the previous call: positive while opening,
   * negative while closing.
   */
  public int shift;
  /**
   * Bottom of the focused view measured from the top of the panel's parent; see findFocusedOffset.
   */
  public int focusOffset;
  public View focusView;
  public boolean hasFocusScroll;
  public int focusPadding;
  public int adjustState;
  public ValueAnimator enterAnimator;
  public ValueAnimator exitAnimator;

  public static final Interpolator ENTER_INTERPOLATOR;
  public static final Interpolator EXIT_INTERPOLATOR;
  /**
   * Weak reference to the view whose bottom padding receives maxOffset.
   */
  public WeakReference targetRef;


  public float translationOffset;
  public int fixedOffset;
  public int maxOffset;


  static {
    // Control points (0,0) and (0.15,1) give a fast start that eases out; the exit control points
    // (0,0) and (1,1) make a straight line.
    ENTER_INTERPOLATOR = new PathInterpolator(0.0F, 0.0F, 0.15F, 1.0F);
    EXIT_INTERPOLATOR = new PathInterpolator(0.0F, 0.0F, 1.0F, 1.0F);
  }

  public PanelInsetsAdjuster() {
    this.mode = ADJUST_RESIZE;
    this.animate = true;
    this.animating = false;
    this.imeHeight = 0;
    this.lastImeHeight = 0;
    this.shift = 0;
    this.focusOffset = 0;
    this.focusView = null;
    this.hasFocusScroll = false;
    // -1 marks that no scroll-container padding has been recorded for resetPadding to restore.
    this.focusPadding = -1;
    this.adjustState = 2;
  }

  public void onApplyInsets(Context context, ViewGroup target, WindowInsets insets) {
    Resources res = context.getResources();
    boolean ignoreNavArea = res.getBoolean(R.bool.is_ignore_nav_height_in_panel_ime_adjust);
    // The navigation bar height is subtracted only when the bar is shown and the resource flag
    // does not ignore it.
    int activeNavHeight = NavigationBarUtils.isNavigationBarShown(context) && !ignoreNavArea ? NavigationBarUtils.getNavigationBarHeight(context) : 0;
    Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());
    int navOffset = imeInsets.bottom - activeNavHeight;
    // Example: a keyboard inset of 900 with a 120 bar gives 780; a hidden keyboard gives -120,
    // clamped to 0.
    int imeOffset = Math.max(0, navOffset);
    applyImeOffset(target, imeOffset);
  }

  public final void applyImeOffset(ViewGroup contentView, int newHeight) {
    // Repeat offsets are skipped; reset() zeroes lastImeHeight so the next non-zero offset is
    // applied again.
    if (this.lastImeHeight != newHeight) {
      // Forces mode to ADJUST_PAN, so the offsets in this call follow the pan branches.
      this.setAnimating(newHeight > 0);
      this.updateLayout(contentView, newHeight);
      this.prepareAnimation(contentView, newHeight > 0);
      if (contentView instanceof COUIPanelConstraintLayout) {
        Reference targetRef = this.targetRef;
        if (targetRef != null) {
          // Adds maxOffset, floored at a total of 0, to the bottom padding of the panel or of the
          // recorded scroll-container parent.
          applyPaddingBottom((View) targetRef.get(), this.maxOffset);
        }
        COUIPanelConstraintLayout constraintLayout = (COUIPanelConstraintLayout) contentView;
        // Translation adds to the current value; the pan branch of computeConstraintOffset
        // subtracts the old translation, so the view ends on the computed position.
        applyTranslation(constraintLayout.getBtnBarLayout(), this.translationOffset);
        applyTranslation(constraintLayout.getDivider(), this.translationOffset);
      } else {
        applyBottomMargin(contentView, this.fixedOffset);
      }

    }
  }

  public final void findFocusedOffset(ViewGroup target) {
    if (target != null) {
      View focused = target.findFocus();

      if (focused != null) {
        // Earlier focus data is cleared only when something has focus; otherwise the previous
        // values stay.
        this.focusOffset = 0;
        this.hasFocusScroll = false;
        this.focusView = null;
        if (this.isScrollable(focused)) {
          this.hasFocusScroll = true;
          this.focusView = focused;
        }

        // Bottom edge of the focused view within its parent, plus a margin read through
        // ViewMarginUtils.
        this.focusOffset = this.measureViewHeight(focused) + focused.getTop() + ViewMarginUtils.getMargin(focused, 3);

        // Adds each ancestor's top, up to and including target. Example: height 100, top 40,
        // parent top 200, target top 0 gives 340. The outermost scrollable ancestor is what
        // remains as focusView.
        for (View parent = (View) focused.getParent();
             parent != null && parent != target.getParent();
             parent = (View) parent.getParent()) {
          if (this.isScrollable(parent)) {
            this.hasFocusScroll = true;
            this.focusView = parent;
          }

          this.focusOffset += parent.getTop();
        }
      }
    }

  }

  public final int measureViewHeight(View target) {
    // A gone view counts as height 0.
    if (target != null && target.getVisibility() != View.GONE) {
      int height = target.getMeasuredHeight();
      // A view not yet measured is measured at its current width with unbounded height.
      if (height == 0) {
        target.measure(
                View.MeasureSpec.makeMeasureSpec(target.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return target.getMeasuredHeight();
      }

      return height;
    }

    return 0;
  }

  public int getImeHeight() {
    // Returns fixedOffset from computeGroupOffset, not the imeHeight field.
    return this.fixedOffset;
  }

  public int getMaxOffset() {
    return this.maxOffset;
  }

  public final View getFocusedParent() {
    return this.focusView != null ? (View) this.focusView.getParent() : null;
  }

  public float getTranslationOffset() {
    return this.translationOffset;
  }

  public final boolean isScrollable(View target) {
    return target instanceof ScrollView || target instanceof AbsListView || target instanceof ScrollingView;
  }

  public void resetPadding(COUIPanelConstraintLayout contentView) {
    // With focus in a scroll container, only that container's parent gets its recorded padding
    // back; otherwise the whole panel padding is zeroed. In both cases the bar and divider return
    // to translation 0.
    if (this.hasFocusScroll) {
      View scrollableView = this.getFocusedParent();
      // The recorded bottom padding is restored only if computeConstraintOffset recorded it,
      // shown by focusPadding >= 0.
      if (scrollableView != null && this.focusPadding >= 0) {
        scrollableView.setPadding(scrollableView.getPaddingLeft(), scrollableView.getPaddingTop(), scrollableView.getPaddingRight(), this.focusPadding);
      }
    } else if (contentView != null) {
      contentView.setPadding(0, 0, 0, 0);
    }

    if (contentView != null) {
      View buttons = contentView.getBtnBarLayout();
      View divider = contentView.getDivider();
      if (buttons != null) {
        buttons.setTranslationY(0.0F);
      }

      if (divider != null) {
        divider.setTranslationY(0.0F);
      }

    }
  }

  public boolean cancelAnimators() {
    // Returns true only when the enter animator was running; cancelling a running exit animator
    // does not change the result.
    boolean wasAnimating = false;
    if (this.enterAnimator != null) {
      if (this.enterAnimator.isRunning()) {
        this.enterAnimator.cancel();
        wasAnimating = true;
      }

      this.enterAnimator = null;
    }

    if (this.exitAnimator != null) {
      if (this.exitAnimator.isRunning()) {
        this.exitAnimator.cancel();
      }

      this.exitAnimator = null;
    }

    return wasAnimating;
  }

  public void reset() {
    this.lastImeHeight = 0;
  }


  public final void applyBottomMargin(View target, int offset) {
    if (target != null) {
      ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
      Resources resources = target.getContext().getResources();
      int dimensionPixelOffset = resources.getDimensionPixelSize(R.dimen.coui_bottom_sheet_margin_bottom_if_need);
      // A frame with a fixed positive height trades height for margin: height 1000, margin 0 and
      // offset 300 give height 700 and margin 300. Both branches floor the margin at the resource
      // dimension.
      if (target instanceof IgnoreWindowInsetsFrameLayout && layoutParams.height > 0) {
        layoutParams.height -= offset;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.bottomMargin += offset;
        marginLayoutParams.bottomMargin = Math.max(dimensionPixelOffset, marginLayoutParams.bottomMargin);
        target.setLayoutParams(layoutParams);
      } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.bottomMargin += offset;
        marginLayoutParams.bottomMargin = Math.max(dimensionPixelOffset, marginLayoutParams.bottomMargin);
        target.setLayoutParams(layoutParams);
      }

    }
  }

  public final void applyPaddingBottom(View target, int offset) {
    if (target != null) {
      target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), Math.max(0, target.getPaddingBottom() + offset));
    }
  }

  public void setAdjustState(int state) {
    this.adjustState = state;
  }

  public final void applyTranslation(View target, float offset) {
    if (target != null) {
      target.setTranslationY(target.getTranslationY() + offset);
    }
  }

  public final boolean updateLayout(ViewGroup target, int imeHeight) {
    if (target == null) {
      return false;
    } else {
      this.cancelAnimators();
      if (target instanceof COUIPanelConstraintLayout) {
        COUIPanelConstraintLayout constraintLayout = (COUIPanelConstraintLayout) target;
        int maxHeight = constraintLayout.getMaxHeight();
        // Measuring at the max height makes the measured height read below reflect the panel's
        // full size.
        int heightMode = constraintLayout.getLayoutAtMaxHeight() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(target.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
        target.measure(widthSpec, heightSpec);

        // Focus is searched only for constraint layouts; other groups keep the earlier focus
        // fields.
        this.findFocusedOffset(target);
      }

      // In ADJUST_PAN this field becomes the measured height minus the IME offset. For example, 1200 -
      // 780 = 420, with shift 780 - 0 = 780 when opening and -780 when closing.
      int targetImeHeight = this.imeHeight = target.getMeasuredHeight();
      switch (this.mode) {
        // Mode 0 and non-animating ADJUST_RESIZE take the new offset as both lastImeHeight and
        // shift.
        case 0:
          this.lastImeHeight = imeHeight;
          this.shift = imeHeight;
          break;
        case ADJUST_PAN:
          this.imeHeight = targetImeHeight - imeHeight;
          this.shift = imeHeight - this.lastImeHeight;
          this.lastImeHeight = imeHeight;
          break;
        // With animate on, ADJUST_RESIZE leaves lastImeHeight and shift untouched.
        case ADJUST_RESIZE:
          if (!this.animate) {
            this.lastImeHeight = imeHeight;
            this.shift = imeHeight;
          }
      }

      return true;
    }
  }

  public void prepareAnimation(ViewGroup target, Boolean show) {
    // Outputs are zeroed first, so a zero shift or a null target leaves nothing to apply.
    this.targetRef = null;
    this.maxOffset = 0;
    this.translationOffset = 0.0F;
    this.fixedOffset = 0;
    if (target != null && this.shift != 0) {
      if (target instanceof COUIPanelConstraintLayout) {
        this.computeConstraintOffset((COUIPanelConstraintLayout) target, show);
      } else {
        this.computeGroupOffset(target, show);
      }
    }
  }

  public final void setAnimating(boolean show) {
    this.mode = ADJUST_PAN;
    this.animating = show;
  }

  public final void computeConstraintOffset(
          COUIPanelConstraintLayout constraintLayout, Boolean show) {
    // +1 in ADJUST_PAN and mode 0, -1 in ADJUST_RESIZE; halfShift is shift carrying that sign.
    int direction = this.mode == ADJUST_RESIZE ? -1 : 1;
    int maxHeight = constraintLayout.getMaxHeight();
    int halfShift = this.shift * direction;
    float buttonTranslation = 0.0F;
    if (constraintLayout.getBtnBarLayout() != null) {
      buttonTranslation = constraintLayout.getBtnBarLayout().getTranslationY();
    }

    this.targetRef = new WeakReference(constraintLayout);
    // The padding route applies when focus is not in a scroll container (or max height is 0) and
    // the screen is large or the bar is already moved. Otherwise the else branch offsets the
    // scroll container instead.
    if ((!this.hasFocusScroll || maxHeight == 0) && (DisplayUtils.isLargeScreen(constraintLayout.getContext()) || buttonTranslation != 0.0F)) {
      int imeFocusDiff = this.imeHeight - this.focusOffset;
      int spaceBottom = constraintLayout.getPaddingBottom();
      int buttonBarHeight = 0;
      if (constraintLayout.getBtnBarLayout() != null) {
        buttonBarHeight = constraintLayout.getBtnBarLayout().getHeight();
      }

      int dividerHeight = 0;
      if (constraintLayout.getDivider() != null) {
        dividerHeight = constraintLayout.getDivider().getHeight();
      }

      switch (this.mode) {
        case ADJUST_PAN:
          // In ADJUST_PAN, lastImeHeight already holds the new offset at this point.
          imeFocusDiff += this.lastImeHeight;
          break;
        case ADJUST_RESIZE:
          imeFocusDiff -= this.lastImeHeight;
      }

      // In ADJUST_PAN, imeFocusDiff is now measured height minus focusOffset, the space below the
      // focused view; fixedThreshold is the room the keyboard, buttons and divider need.
      int fixedThreshold = this.lastImeHeight + buttonBarHeight + dividerHeight;
      if (imeFocusDiff < fixedThreshold || spaceBottom != 0) {
        // Example: measured 1200, keyboard 780, focusOffset 900, buttons 100, divider 2, padding 0
        // give space 300, threshold 882, shortage 582, so maxOffset is 582.
        int shortage = fixedThreshold - imeFocusDiff;
        int shortageDir = shortage * direction;
        // Floored at -spaceBottom so that padding plus maxOffset never drops below 0.
        this.maxOffset = Math.max(-spaceBottom, shortageDir);
        int diffBottom;
        if (this.mode == ADJUST_PAN) {
          diffBottom = Math.max(0, spaceBottom + shortageDir);
          int incompleteShift = this.lastImeHeight - diffBottom;
          int concealedPart = Math.max(-this.lastImeHeight, incompleteShift);
          int hiddenPart = Math.min(this.lastImeHeight, concealedPart);
          // Clamped to plus or minus lastImeHeight; subtracting the current translation makes
          // applyTranslation land on -hiddenPart. Continuing the example: padding 582, hiddenPart
          // 780 - 582 = 198, translationOffset -198.
          this.translationOffset = (float) (-hiddenPart) - buttonTranslation;
        } else {
          if (show) {
            diffBottom = halfShift - shortage;
            this.translationOffset = -diffBottom;
          } else {
            // Hiding in ADJUST_RESIZE returns the bar to translation 0.
            this.translationOffset = -buttonTranslation;
          }
        }
      } else {
        // With enough room and no padding, the bar moves by the whole shift.
        this.translationOffset = -halfShift;
      }
    } else {
      View focusedParent = this.getFocusedParent();
      if (this.focusView != null) {
        if (focusedParent != null) {
          // Saves the bottom padding of focusView's parent for resetPadding and pads that view
          // instead of the panel.
          this.focusPadding = focusedParent.getPaddingBottom();
          this.targetRef = new WeakReference(focusedParent);
        }
        this.translationOffset = -halfShift;
      } else {
        // With no focus container, targetRef stays on the panel and nothing is recorded to
        // restore.
        this.focusPadding = -1;
      }

      this.maxOffset = halfShift;
    }

  }

  public final void computeGroupOffset(ViewGroup container, Boolean show) {
    int direction = this.mode == ADJUST_RESIZE ? -1 : 1;
    // Example in ADJUST_PAN: opening by 780 adds 780 of margin; closing adds -780.
    int offset = direction * this.shift;
    this.targetRef = new WeakReference(container);
    this.fixedOffset = offset;
  }

}
