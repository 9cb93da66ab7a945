/*
 * RecyclerView that swaps itself with a caller-supplied empty-state view: an observer on the
 * current adapter re-checks the item count on change, insert and remove, and setAdapter and
 * setNegativeView do the same. Layout-manager state saved before a restore is held and applied the
 * next time an adapter is set.
 */
package org.ralbevio.hardevbani.app.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SnmRecyclerView extends RecyclerView {

    /**
     * Only changed, inserted and removed notifications are handled; item-range changes and moves
     * do not re-run the check.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            setRespectiveViewVisibility();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            setRespectiveViewVisibility();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            setRespectiveViewVisibility();
        }
    };

    private View negativeView;

    private NoValueListener noValueListener;

    private Parcelable mLayoutManagerSavedState;

    public SnmRecyclerView(Context context) {
        super(context);
    }

    public SnmRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnmRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void setAdapter(Adapter adapter) {
        // Unregister from the old adapter first, otherwise its later notifications would still
        // toggle this view's visibility.
        Adapter currentAdapter = getAdapter();
        if (null != currentAdapter) {
            currentAdapter.unregisterAdapterDataObserver(observer);
        }

        super.setAdapter(adapter);

        if (null != adapter) {
            adapter.registerAdapterDataObserver(observer);
        }

        setRespectiveViewVisibility();

        // Restoring here rather than in onRestoreInstanceState lets the layout manager apply the
        // saved position once an adapter is attached.
        restorePosition();
    }


    public void setNegativeView(View negativeView, NoValueListener listener) {
        this.negativeView = negativeView;
        this.noValueListener = listener;
        setRespectiveViewVisibility();
    }

    private void setRespectiveViewVisibility() {
        if (null != negativeView && null != getAdapter()) {
            // Example: an adapter with 0 items shows negativeView, hides this list with GONE and
            // reports true; with 3 items both are reversed and it reports false.
            if (getAdapter().getItemCount() == 0) {
                negativeView.setVisibility(VISIBLE);
                setVisibility(GONE);
                if (null != noValueListener) noValueListener.onSetNegativeView(true);
            } else {
                negativeView.setVisibility(GONE);
                setVisibility(VISIBLE);
                if (null != noValueListener) noValueListener.onSetNegativeView(false);
            }
        }
    }


    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("super-state", super.onSaveInstanceState());
        // Both states go into one Bundle under fixed keys that onRestoreInstanceState reads back.
        bundle.putParcelable("layout-manager-state",  getLayoutManager().onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        Parcelable superState = state;
        // A state that is not a Bundle goes to the superclass unchanged, and no layout state is
        // kept.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            mLayoutManagerSavedState = bundle.getParcelable("layout-manager-state");
            superState = bundle.getParcelable("super-state");
        }
        super.onRestoreInstanceState(superState);
    }

    private void restorePosition() {
        if (mLayoutManagerSavedState != null) {
            getLayoutManager().onRestoreInstanceState(mLayoutManagerSavedState);
            // Cleared so later adapter swaps do not jump back to the old position.
            mLayoutManagerSavedState = null;
        }
    }


    public interface NoValueListener {
        void onSetNegativeView(boolean isNoViewSet);
    }
}
