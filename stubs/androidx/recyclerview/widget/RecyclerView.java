// Stand-in for androidx RecyclerView: a LinearLayout that asks its Adapter for one ViewHolder per
// position and adds each holder's view as a child. As in a real RecyclerView, rows are bound at the
// next layout pass, after setAdapter and after o(position) marks a row changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final TreeSet<Integer> mChanged = new TreeSet<>();
    private Adapter<?> mAdapter;
    private LayoutManager mLayout;
    private ItemAnimator mItemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        removeAllViews();
        mHolders.clear();
        mChanged.clear();
        mAdapter = adapter;
        if (adapter == null) {
            return;
        }
        adapter.mRecyclerView = this;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            mHolders.add(holder);
            addView(holder.itemView);
            mChanged.add(i);
        }
        requestLayout();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
            if (layout instanceof LinearLayoutManager) {
                setOrientation(((LinearLayoutManager) layout).mOrientation);
            }
        }
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    /**
     * Marks the row at the position for binding at the next layout; positions without a row do
     * nothing.
     */
    void markChanged(int position) {
        if (position >= 0 && position < mHolders.size()) {
            mChanged.add(position);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        List<Integer> changed = new ArrayList<>(mChanged);
        mChanged.clear();
        for (int position : changed) {
            mAdapter.bind(mHolders.get(position), position);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * -1 (no id) unless the adapter gives stable ids.
         */
        public long getItemId(int position) {
            return -1;
        }

        /**
         * Rebinds the row at the position in the attached RecyclerView at its next layout.
         */
        public final void notifyItemChanged(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.markChanged(position);
            }
        }

        @SuppressWarnings("unchecked")
        final void bind(ViewHolder holder, int position) {
            onBindViewHolder((VH) holder, position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public static class ItemAnimator {
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
    }
}
