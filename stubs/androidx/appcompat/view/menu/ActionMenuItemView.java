// Stand-in for androidx appcompat ActionMenuItemView: a TextView showing a menu item's title and,
// as its left compound drawable, the item's icon.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ActionMenuItemView extends TextView {

    public ActionMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(MenuItemImpl itemData, int menuType) {
        setText(itemData.getTitle());
        setCompoundDrawablesWithIntrinsicBounds(itemData.getIcon(), null, null, null);
    }
}
