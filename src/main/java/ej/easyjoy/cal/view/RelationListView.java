package ej.easyjoy.cal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A drop-down list of relations shown over a FullScreenLinearLayout, which dismisses it when a
 * touch lands outside it.
 */
public class RelationListView extends ListView {

    public RelationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowing() {
        return isShown();
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
