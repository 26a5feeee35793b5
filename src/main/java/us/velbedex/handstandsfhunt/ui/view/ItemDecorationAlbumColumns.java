/*
 * Spaces the cells of a RecyclerView grid. Rows after the first get a top gap, and left and right
 * offsets are split so that neighboring cells end up a set gap apart while the outer edges stay
 * flush. getItemOffsets keeps a flag across calls, so its result depends on the order in which
 * items are laid out.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private int mGridSize;

    private boolean mNeedLeftSpacing = false;

    public ItemDecorationAlbumColumns(int mSizeGridSpacingPx, int mSizeGridSize) {
        this.mSizeGridSpacingPx = mSizeGridSpacingPx;
        this.mGridSize = mSizeGridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with parent width 1000, spacing 10 and 3 columns: frameWidth = (1000 - 20) / 3 =
        // 326, and padding = 333 - 326 = 7. Column 0 gets right 7, column 1 gets left 3 and right
        // 3, and column 2 gets left 7, so each gap totals 10. mGridSize must be above zero,
        // because padding divides by it.
        int frameWidth = (int) ((parent.getWidth() - (float) mSizeGridSpacingPx * (mGridSize - 1)) / mGridSize);
        int padding = parent.getWidth() / mGridSize - frameWidth;
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (itemPosition < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }
        if (itemPosition % mGridSize == 0) {
            outRect.left = 0;
            outRect.right = padding;
            // A first-column item sets this flag, and the next item reads it to tell the second
            // column apart from later middle columns.
            mNeedLeftSpacing = true;
        } else if ((itemPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = padding;
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - padding;
            if ((itemPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - padding;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((itemPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - padding;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}
