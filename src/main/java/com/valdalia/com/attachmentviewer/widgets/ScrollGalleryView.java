/*
 * A FrameLayout that inflates the attachment gallery layout into itself as soon as it is
 * constructed.
 */
package com.valdalia.com.attachmentviewer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valdalia.com.databinding.ActivityAttachmentGalleryViewBinding;

/**
 * Holds the attachment gallery: the pager and its row of thumbnails.
 */
public class ScrollGalleryView extends FrameLayout {

    public ScrollGalleryView(Context context) {
        // Delegating with null attrs keeps all inflation in one constructor.
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout as this view's child. The returned binding is
        // not kept, so its children must be found through the view tree.
        ActivityAttachmentGalleryViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
