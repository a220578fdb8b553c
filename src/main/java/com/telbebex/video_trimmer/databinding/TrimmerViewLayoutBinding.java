/*
 * Inflates or wraps the trimmer screen layout and exposes its child views as typed final fields,
 * so callers avoid repeated id lookups. Both inflate overloads end in bind, which resolves every
 * required child from the root in a fixed order and builds the binding only when all are found. If
 * any lookup returns null, bind throws and no partial binding is ever returned. The root view
 * doubles as the container field, so getRoot and container refer to the same RelativeLayout.
 */
package com.telbebex.video_trimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbebex.video_trimmer.R;
import com.telbebex.video_trimmer.view.RangeSeekBarView;
import com.telbebex.video_trimmer.view.TimeLineView;

public final class TrimmerViewLayoutBinding implements ViewBinding {
   /**
    * Returned by getRoot; it is the same object stored in container, because bind casts the
    * inflated root itself rather than looking up a child for it.
    */
   private final RelativeLayout rootView;
   public final TextView cancelButton;
   public final RelativeLayout container;
   public final RelativeLayout controls;
   public final FrameLayout frameColor;
   public final SeekBar handlerTop;
   public final ImageView iconVideoPlay;
   public final RelativeLayout layout;
   public final RelativeLayout layoutSurfaceView;
   public final TextView textTimeSelection;
   public final RelativeLayout timeFrame;
   public final RangeSeekBarView timeLineBar;
   public final RelativeLayout timeLineFrame;
   public final TimeLineView timeLineView;
   public final TextView txtChooseText;
   public final PlayerView videoLoader;

   /**
    * Private so that instances come only from bind, which guarantees every argument is non-null.
    */
   private TrimmerViewLayoutBinding(RelativeLayout rootView, TextView cancelButton, RelativeLayout container, RelativeLayout controls, FrameLayout frameColor, SeekBar handlerTop, ImageView iconVideoPlay, RelativeLayout layout, RelativeLayout layoutSurfaceView, TextView textTimeSelection, RelativeLayout timeFrame, RangeSeekBarView timeLineBar, RelativeLayout timeLineFrame, TimeLineView timeLineView, TextView txtChooseText, PlayerView videoLoader) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.container = container;
      this.controls = controls;
      this.frameColor = frameColor;
      this.handlerTop = handlerTop;
      this.iconVideoPlay = iconVideoPlay;
      this.layout = layout;
      this.layoutSurfaceView = layoutSurfaceView;
      this.textTimeSelection = textTimeSelection;
      this.timeFrame = timeFrame;
      this.timeLineBar = timeLineBar;
      this.timeLineFrame = timeLineFrame;
      this.timeLineView = timeLineView;
      this.txtChooseText = txtChooseText;
      this.videoLoader = videoLoader;
   }

   @NonNull
   public static TrimmerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflating with no parent means the root's own layout_ attributes from the XML have no
      // parent to generate layout params against.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TrimmerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is still passed so the inflater can build matching layout params, but
      // attachment is always false here and done by hand below, so the value returned by inflate
      // is always the layout root rather than the parent.
      View root = inflater.inflate(R.layout.trimmer_view_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding happens after any attachment, so a missing child throws only after the root has
      // already been added to the parent.
      return bind(root);
   }

   @NonNull
   public static TrimmerViewLayoutBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
      // that was missing and the code after the nested checks can report it.
      int id = R.id.cancel_button;
      // Each cast assumes the view found under that id has the declared type; a view of another
      // class raises ClassCastException rather than the missing-view error.
      TextView cancelButton = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
         // The container field is not searched for; it is taken as the root, so it cannot be
         // missing.
         RelativeLayout container = (RelativeLayout)rootView;
         id = R.id.controls;
         RelativeLayout controls = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (controls != null) {
            id = R.id.frame_color;
            FrameLayout frameColor = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (frameColor != null) {
               id = R.id.handlerTop;
               SeekBar handlerTop = (SeekBar)ViewBindings.findChildViewById(rootView, id);
               if (handlerTop != null) {
                  id = R.id.iconVideoPlay;
                  ImageView iconVideoPlay = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (iconVideoPlay != null) {
                     id = R.id.layout;
                     RelativeLayout layout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                     if (layout != null) {
                        id = R.id.layoutSurfaceView;
                        RelativeLayout layoutSurfaceView = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                        if (layoutSurfaceView != null) {
                           id = R.id.textTimeSelection;
                           TextView textTimeSelection = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (textTimeSelection != null) {
                              id = R.id.timeFrame;
                              RelativeLayout timeFrame = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                              if (timeFrame != null) {
                                 id = R.id.timeLineBar;
                                 RangeSeekBarView timeLineBar = (RangeSeekBarView)ViewBindings.findChildViewById(rootView, id);
                                 if (timeLineBar != null) {
                                    id = R.id.timeLineFrame;
                                    RelativeLayout timeLineFrame = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (timeLineFrame != null) {
                                       id = R.id.timeLineView;
                                       TimeLineView timeLineView = (TimeLineView)ViewBindings.findChildViewById(rootView, id);
                                       if (timeLineView != null) {
                                          id = R.id.txtChooseText;
                                          TextView txtChooseText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (txtChooseText != null) {
                                             id = R.id.videoLoader;
                                             PlayerView videoLoader = (PlayerView)ViewBindings.findChildViewById(rootView, id);
                                             if (videoLoader != null) {
                                                // The root appears twice, as rootView and as
                                                // container.
                                                return new TrimmerViewLayoutBinding(container, cancelButton, container, controls, frameColor, handlerTop, iconVideoPlay, layout, layoutSurfaceView, textTimeSelection, timeFrame, timeLineBar, timeLineFrame, timeLineView, txtChooseText, videoLoader);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup above returned null. For example, if frame_color is absent,
      // id was last set to R.id.frame_color and its resource name appears in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
