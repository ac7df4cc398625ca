/*
 * Supplies rows for a single-choice or multi-choice list. Checked state lives in checkedSet for
 * multi-choice or in checkedPosition for single choice. bindView draws a row from that state and,
 * once a listener is set, installs a click handler. The handler updates the state, redraws the
 * check widget and reports the position and new state. The holder looks up a check box or a radio
 * button according to isMultiChoice, so the mode fixed in the constructor decides which widget
 * exists.
 */
package ui.select;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.widget.COUICheckBox;

import coui.support.appcompat.R;

import java.util.HashSet;

public class SelectDialogAdapter extends RecyclerView.Adapter {
  public int checkedPosition;
  public HashSet checkedSet;
  public Context context;
  public boolean isMultiChoice;
  public OnItemClickListener listener;
  public int itemLayoutRes;
  public CharSequence[] items;
  public CharSequence[] summaries;

  public SelectDialogAdapter(Context context, int itemLayoutRes, CharSequence[] items, CharSequence[] summaries, int checkedPosition) {
    // Single-choice form: no initial check states, and multi-choice off.
    this(context, itemLayoutRes, items, summaries, checkedPosition, null, false);
  }

  public SelectDialogAdapter(
          Context context,
          int itemLayoutRes,
          CharSequence[] items,
          CharSequence[] summaries,
          int checkedPosition,
          boolean[] checkedStates,
          boolean isMultiChoice) {
    this.checkedPosition = -1;
    this.context = context;
    this.itemLayoutRes = itemLayoutRes;
    this.items = items;
    this.summaries = summaries;
    this.isMultiChoice = isMultiChoice;
    this.checkedSet = new HashSet();
    this.checkedPosition = checkedPosition;
    // Each true index of checkedStates becomes a member of checkedSet; other indexes start
    // unchecked.
    if (checkedStates != null) {
      this.restoreCheckedStates(checkedStates);
    }
  }

  public CharSequence getItem(int index) {
    // A null array or an index past its end gives null, so a short summaries array leaves later
    // rows without a summary.
    return this.items != null && index < this.items.length ? this.items[index] : null;
  }

  public CharSequence getSummary(int index) {
    return this.summaries != null && index < this.summaries.length ? this.summaries[index] : null;
  }

  public final void restoreCheckedStates(boolean[] checkedStates) {
    for (int i = 0; i < checkedStates.length; ++i) {
      if (checkedStates[i]) {
        this.checkedSet.add(i);
      }
    }
  }

  public void bindView(ItemViewHolder holder, int position) {
    if (this.isMultiChoice) {
      // The click handler and the dialog listener read the same check-box states.
      int checkState = this.checkedSet.contains(position) ? COUICheckBox.SELECT_ALL : COUICheckBox.SELECT_NONE;
      holder.checkBox.setState(checkState);
    } else {
      // A radio is checked only when its row equals checkedPosition; -1 checks none.
      holder.radioButton.setChecked(this.checkedPosition == position);
    }

    CharSequence itemText = this.getItem(position);
    CharSequence summary = this.getSummary(position);
    holder.titleView.setText(itemText);
    if (TextUtils.isEmpty(summary)) {
      // Centring vertically puts the title in the middle once the summary row is gone.
      holder.summaryView.setVisibility(View.GONE);
      RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
      textParams.addRule(RelativeLayout.CENTER_VERTICAL);
      holder.titleView.setLayoutParams(textParams);
    } else {
      holder.summaryView.setVisibility(View.VISIBLE);
      holder.summaryView.setText(summary);
      RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
      textParams.removeRule(RelativeLayout.CENTER_VERTICAL);
      holder.titleView.setLayoutParams(textParams);
    }
    // Rows bound while no listener is set get no click handler.
    if (this.listener != null) {
      holder.rowView.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          int nextState = 0;
          if (SelectDialogAdapter.this.isMultiChoice) {
            // Toggles membership from the check box's current state, then redraws from the set;
            // tapping unchecked row 2 adds 2 and reports SELECT_ALL.
            if (holder.checkBox.getState() != COUICheckBox.SELECT_ALL) {
              checkedSet.add(position);
            } else {
              checkedSet.remove(position);
            }

            nextState = checkedSet.contains(position) ? COUICheckBox.SELECT_ALL : COUICheckBox.SELECT_NONE;
            holder.checkBox.setState(nextState);
          } else if (position == checkedPosition) {
            listener.onItemClick(v, position, nextState);
            return;
          } else {
            // The radio flips (unchecked becomes checked, state 1), notifyItemChanged rebinds the
            // old row unchecked, then checkedPosition moves. With row 1 checked, tapping row 3
            // leaves 3 checked and reports 1.
            int checked = holder.radioButton.isChecked() ? 1 : 0;
            nextState = checked ^ 1;
            holder.radioButton.setChecked((checked ^ 1) != 0);
            notifyItemChanged(checkedPosition);
            checkedPosition = position;
          }

          listener.onItemClick(v, position, nextState);
        }
      });
    }
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Not attached to the parent; RecyclerView adds the view itself.
    View itemView = LayoutInflater.from(this.context).inflate(this.itemLayoutRes, parent, false);
    return new ItemViewHolder(itemView);
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return this.items == null ? 0 : this.items.length;
  }

  @Override
  public long getItemId(int position) {
    return (long) position;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    bindView((ItemViewHolder) vh, position);
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView summaryView;
    public View rowView;
    public TextView titleView;
    public COUICheckBox checkBox;
    public RadioButton radioButton;

    public ItemViewHolder(View itemView) {
      super(itemView);
      this.titleView = itemView.findViewById(android.R.id.text1);
      this.summaryView = itemView.findViewById(R.id.summary_text2);
      // Only the widget matching the mode is looked up; the other field stays null.
      if (isMultiChoice) {
        this.checkBox = itemView.findViewById(R.id.checkbox);
      } else {
        this.radioButton = itemView.findViewById(R.id.radio_button);
      }

      itemView.setBackground(context.getDrawable(R.drawable.coui_list_selector_background));
      this.rowView = itemView;
    }
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position, int state);
  }
}
