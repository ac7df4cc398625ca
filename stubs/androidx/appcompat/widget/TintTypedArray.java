// Stand-in for androidx appcompat TintTypedArray: wraps the framework's TypedArray.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintTypedArray {
    private final TypedArray mWrapped;

    private TintTypedArray(TypedArray wrapped) {
        mWrapped = wrapped;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set,
            int[] attrs) {
        return new TintTypedArray(context.obtainStyledAttributes(set, attrs));
    }

    public CharSequence getText(int index) {
        return mWrapped.getText(index);
    }

    /**
     * This stub always reads drawables through the framework TypedArray, whereas AppCompat loads
     * resource drawables through AppCompatResources.
     */
    public Drawable getDrawable(int index) {
        return mWrapped.getDrawable(index);
    }

    public int getResourceId(int index, int defValue) {
        return mWrapped.getResourceId(index, defValue);
    }

    public void recycle() {
        mWrapped.recycle();
    }
}
