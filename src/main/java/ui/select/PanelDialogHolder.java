/*
 * Builds a list bottom sheet. The DialogBuilder setters only store the title, items, summaries,
 * choice mode and button data, and build() turns them into a COUIBottomSheetDialog kept in the
 * holder. build() places the view inflated at construction into the dialog, sets the toolbar title
 * and a vertical list, and attaches a SelectDialogAdapter. It forwards that adapter's item clicks
 * to the multi-choice or single-choice listener. Until build() runs, dismiss does nothing and
 * getDialog returns null.
 */
package ui.select;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.dialog.panel.COUIBottomSheetDialog;
import com.garberex.appcompat.widget.COUICheckBox;
import com.garberex.appcompat.widget.toolbar.COUIToolbar;

import coui.support.appcompat.R;

public class PanelDialogHolder {
  public COUIBottomSheetDialog dialog;

  public void dismiss() {
    if (this.dialog != null) {
      this.dialog.dismiss();
    }

  }

  public static class DialogBuilder extends AlertDialog.Builder {
    public PanelDialogHolder holder = new PanelDialogHolder();
    public boolean[] checkedStates;
    /**
     * -1 means no row starts checked in single-choice mode; multi-choice passes -1 to the adapter
     * whatever this holds.
     */
    public int checkedItem = -1;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    public DialogInterface.OnClickListener singleChoiceListener;
    public String positiveText;
    public String negativeText;
    public String neutralText;
    /**
     * Set by whichever of setMultiChoiceItems or setSingleChoiceItems ran last; that call also
     * replaces items.
     */
    public boolean isMultiChoice = false;
    public View contentView;
    public Context context;
    public CharSequence[] items;
    public CharSequence title;
    public CharSequence[] summaries;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public View.OnClickListener neutralListener;
    public boolean fullHeight;
    public int peekHeight;

    public DialogBuilder(Context context) {
      super(context);
      this.initContext(context);
    }

    /**
     * Runs from the constructor, so contentView exists before any setter; build() reuses this one
     * inflated view.
     */
    public final void initContext(Context context) {
      this.context = context;
      this.contentView = LayoutInflater.from(context).inflate(R.layout.coui_list_bottom_sheet_dialog_layout, null);
    }

    /**
     * Overload taking a View listener; build() passes the text and listener to the dialog only in
     * multi-choice mode.
     */
    public DialogBuilder setPositiveButton(String positiveText, View.OnClickListener listener) {
      this.positiveText = positiveText;
      this.positiveListener = listener;
      return this;
    }

    public DialogBuilder setNegativeButton(String negativeText, View.OnClickListener listener) {
      this.negativeText = negativeText;
      this.negativeListener = listener;
      return this;
    }

    /**
     * Stores the arguments without calling the AlertDialog.Builder version, so only build() uses
     * them; true entries in checkedItems mark rows that start checked.
     */
    @Override
    public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
      this.items = items;
      this.checkedStates = checkedItems;
      this.isMultiChoice = true;
      this.multiChoiceListener = listener;
      return this;
    }

    @Override
    public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
      this.items = items;
      this.singleChoiceListener = listener;
      this.checkedItem = checkedItem;
      this.isMultiChoice = false;
      return this;
    }

    public DialogBuilder setSummaries(CharSequence[] summaries) {
      this.summaries = summaries;
      return this;
    }

    /**
     * Kept only for the toolbar title in build(), not handed to AlertDialog.Builder.
     */
    @Override
    public DialogBuilder setTitle(CharSequence title) {
      this.title = title;
      return this;
    }

    public Dialog getDialog () {
      return holder.dialog;
    }


    public PanelDialogHolder build() {
      holder.dialog = new COUIBottomSheetDialog(context, R.style.DefaultBottomSheetDialog);
      holder.dialog.setContentView(contentView);
      holder.dialog.setFullHeight(fullHeight);
      holder.dialog.setPeekHeight(peekHeight);
      COUIRecyclerView recyclerView = holder.dialog.findViewById(R.id.select_dialog_listview);
      LinearLayoutManager layoutManager = new COUIPanelPreferenceLinearLayoutManager(context);
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      // With no item animator, rows that the adapter rebinds through notifyItemChanged redraw
      // without a change animation.
      recyclerView.setItemAnimator(null);
      COUIToolbar toolbar = holder.dialog.findViewById(R.id.toolbar);
      toolbar.setTitle(title);
      toolbar.setIsTitleCenterStyle(true);
      SelectDialogAdapter adapter = null;
      if (isMultiChoice) {
        // Buttons are set only for multi-choice; a single-choice build passes none of the stored
        // button texts or listeners to the dialog.
        holder.dialog.setButtons(true, positiveText, positiveListener, neutralText, neutralListener, negativeText, negativeListener);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Clears the list's bottom margin when the button row is set; the params are read as
        // LinearLayout params.
        params.bottomMargin = 0;
        adapter = new SelectDialogAdapter(context, R.layout.coui_select_dialog_multichoice, items, summaries, -1, checkedStates, true);
      } else {
        adapter = new SelectDialogAdapter(context, R.layout.coui_select_dialog_singlechoice, items, summaries, checkedItem);
      }

      // The drag view is hidden but still takes up its space.
      holder.dialog.getPanel().getDragView().setVisibility(View.INVISIBLE);
      recyclerView.setAdapter(adapter);
      adapter.setListener(new SelectDialogAdapter.OnItemClickListener() {
        public void onItemClick(View view, int position, int state) {
          if (DialogBuilder.this.isMultiChoice) {
            if (multiChoiceListener != null) {
              // The adapter reports SELECT_ALL for a row that is now checked, so the listener gets
              // true; tapping unchecked row 2 calls onClick(dialog, 2, true).
              multiChoiceListener.onClick(DialogBuilder.this.holder.dialog, position, state == COUICheckBox.SELECT_ALL);
            }
          } else if (singleChoiceListener != null) {
            // Single choice ignores state and reports only the position, including taps on the row
            // that is already checked.
            singleChoiceListener.onClick(DialogBuilder.this.holder.dialog, position);
          }

        }
      });
      return holder;
    }
  }
}
