/*
 * Binds one illustration-style card into a recycled list row: an image, a header, an optional
 * message, an optional button, an unread dot, a pin marker, a timestamp and a background colour.
 * onBind first resets the optional views, then walks the widgets of the card's first container and
 * routes each one by its id and type to the view it fills. Images show a placeholder first, then
 * load either through Glide (animated GIFs) or through the supplied ImageLoader, whose bitmap is
 * scaled to a size computed from the screen. Row taps, button taps and long-press deletion are
 * wired in onBind and close over the card and position given there.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.Widget
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.ui.R
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.adapter.ViewHolder
import com.moengage.cards.ui.internal.ActionHandler
import com.moengage.cards.ui.internal.ImageLoader
import com.moengage.cards.ui.internal.getTime
import com.moengage.cards.ui.widgets.MoEUnClickedIndicator
import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.MoEUtils

/**
 * ViewHolder for Illustration Card Type.
 */
internal class IllustrationViewHolder(
    val view: View,
    private val sdkInstance: SdkInstance
) : ViewHolder(view) {

    private val image: ImageView = view.findViewById(R.id.imageView)

    private val header: TextView = view.findViewById(R.id.header)

    /**
     * Shown only for cards not yet clicked; any click on the row or the button hides it again
     * without a rebind.
     */
    private val unClickedIndicator: MoEUnClickedIndicator = view.findViewById(R.id.unClickedIndicator)

    private val message: TextView = view.findViewById(R.id.message)

    private val time: TextView = view.findViewById(R.id.time)

    private val ctaButton: Button = view.findViewById(R.id.ctaButton)

    /**
     * Made visible only for a pinned card bound at adapter position 0.
     */
    private val pinIndicator: ImageView = view.findViewById(R.id.pin)

    /**
     * Must be called on every bind, since the views keep visibility and listeners from the card
     * they last showed.
     */
    internal fun onBind(
        activity: Activity,
        card: Card,
        imageLoader: ImageLoader,
        position: Int,
        cardListAdapter: CardListAdapter
    ) {
        // Resetting comes first so the steps below only need to turn views on, never off.
        activity.applicationContext.also { context ->
            resetDefaultState(context)
        }
        // Expects at least one container; only the first one is read, and its action drives the
        // whole-row click.
        val container = card.template.containers[0]
        // Widgets that match none of the id and type pairs below are skipped without a log entry.
        container.widgetList.forEach { widget: Widget ->
            sdkInstance.logger.log { "$tag onBind() : Widget: $widget" }
            when {
                // Id 0 as an IMAGE, id 1 as TEXT, id 2 as TEXT and id 3 as a BUTTON are the only
                // pairs used; the same id with another type is ignored.
                widget.id == 0 && widget.widgetType == WidgetType.IMAGE -> {
                    setupImage(activity, widget, imageLoader, card)
                }
                widget.id == 1 && widget.widgetType == WidgetType.TEXT -> {
                    header.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                widget.id == 2 && widget.widgetType == WidgetType.TEXT -> {
                    // An empty message leaves the view hidden as resetDefaultState left it.
                    if (widget.content.isEmpty()) {
                        sdkInstance.logger.log {
                            "$tag onBind() : Widget text missing will not show widget"
                        }
                    } else {
                        message.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        message.visibility = View.VISIBLE
                    }
                }
                widget.id == 3 && widget.widgetType == WidgetType.BUTTON -> {
                    setupCta(widget, activity, card)
                }
            }
        }

        if (!card.metaData.campaignState.isClicked) {
            unClickedIndicator.visibility = View.VISIBLE
        }

        if (card.metaData.isPinned && position == 0) {
            pinIndicator.visibility = View.VISIBLE
        }

        view.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            ActionHandler(sdkInstance).onActionPerformed(
                activity, container.action, card
            )
        }

        container.style?.also { style ->
            style.backgroundColor?.also { backgroundColor ->
                if (backgroundColor.isNotEmpty())
                    view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }

        // Returning true consumes the long press, so the row's normal click listener does not fire
        // afterwards.
        view.setOnLongClickListener {
            sdkInstance.logger.log {
                "$tag onBind() : Long click callback"
            }
            AlertDialog.Builder(activity).also {
                it.setItems(
                    arrayOf(
                        activity.applicationContext.getString(R.string.moe_card_delete_title)
                    )
                ) { _, _ ->
                    cardListAdapter.deleteItem(position, card)
                }
            }.create().show()
            true
        }

        // The stored time is multiplied by 1000 before formatting, for example 1700 becomes
        // 1700000.
        time.text = getTime(sdkInstance, card.metaData.updatedTime.times(1000))
    }

    /**
     * The view is sized before any load so the placeholder and the final bitmap share the same
     * box.
     */
    private fun setupImage(activity: Activity, widget: Widget, imageLoader: ImageLoader, card: Card) {
        val imageViewDimension = getImageViewDimensions(activity)
        image.layoutParams.height = imageViewDimension.height
        image.layoutParams.width = imageViewDimension.width
        // A configured placeholder above -1 wins; -1 or lower falls back to the bundled drawable.
        val placeHolderImage: Int =
            if (sdkInstance.initConfig.cardConfig.cardPlaceHolderImage > -1) {
                sdkInstance.initConfig.cardConfig.cardPlaceHolderImage
            } else {
                R.drawable.moe_card_placeholder
            }
        image.setImageResource(placeHolderImage)
        // Only a GIF with Glide present is loaded by Glide; every other case goes through the
        // ImageLoader, whose callback hands the bitmap to scaleBitmapAndLoadImage.
        if (CoreUtils.isGif(widget.content)) {
            if (MoEUtils.hasGlideSupport()) {
                Glide.with(activity).asGif().load(widget.content)
                    .placeholder(placeHolderImage).into(image)
            } else {
                imageLoader.loadImage(
                    activity.applicationContext, widget.content, image, imageViewDimension,
                    card.cardId
                ) { imageView, bitmap, dimension ->
                    scaleBitmapAndLoadImage(imageView, bitmap, dimension)
                }
            }
        } else {
            imageLoader.loadImage(
                activity.applicationContext, widget.content, image, imageViewDimension,
                card.cardId
            ) { imageView, bitmap, dimension ->
                scaleBitmapAndLoadImage(imageView, bitmap, dimension)
            }
        }
    }

    /**
     * An empty label returns early, so the button stays hidden and gets no new listener.
     */
    private fun setupCta(widget: Widget, activity: Activity, card: Card) {
        if (widget.content.isEmpty()) {
            sdkInstance.logger.log {
                "$tag setupCta() : Widget text missing will not show widget."
            }
            return
        }

        ctaButton.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        ctaButton.visibility = View.VISIBLE

        ctaButton.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            // Unlike the row click, this passes the widget's own action list and its id.
            ActionHandler(sdkInstance).onActionPerformed(
                activity, widget.actionList, card, widget.id
            )
        }
    }

    /**
     * Scale the bitmap for the given dimension and set it on the image view.
     */
    private fun scaleBitmapAndLoadImage(imageView: ImageView, bitmap: Bitmap, viewDimension: ViewDimension) {
        // Any failure while scaling or posting is only logged, leaving the placeholder on screen.
        try {
            val bitmapDimension = ViewDimension(bitmap.width, bitmap.height)
            // The longer side decides which edge matches the view, with integer division: a 400 by
            // 800 bitmap into a 524 tall view becomes 262 by 524, and a 1200 by 600 bitmap into a
            // 1048 wide view becomes 1048 by 524.
            val scaledBitmap = if (bitmapDimension.height >= bitmapDimension.width) {
                val scaledBitmapWidth =
                    bitmapDimension.width * viewDimension.height / bitmapDimension.height
                Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, viewDimension.height, true)
            } else {
                val scaledBitmapHeight =
                    bitmapDimension.height * viewDimension.width / bitmapDimension.width
                Bitmap.createScaledBitmap(bitmap, viewDimension.width, scaledBitmapHeight, true)
            }

            // The view is updated on the main thread.
            Handler(Looper.getMainLooper()).post {
                imageView.setImageBitmap(scaledBitmap)

                // if bitmap height is at least its width, fit the image to the center.
                if (bitmapDimension.height >= bitmapDimension.width) {
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) {
                "$tag scaleBitmapAndLoadImage() : "
            }
        }
    }

    /**
     * Width is the screen width minus 8 dp on each side, and height is half the width.
     */
    private fun getImageViewDimensions(context: Context): ViewDimension {
        val deviceDimension = CoreUtils.getDeviceDimensions(context)
        // For example, at a density of 2 this is 16 px per side, 32 px in total.
        val totalSidePadding = CoreUtils.transformToPx(context, 8.0) * 2
        sdkInstance.logger.log {
            "$tag getImageViewDimensions() : Device Dimension: $deviceDimension"
        }
        val imageViewDimensions = when {
            // With 32 px padding a 2048 px wide tablet or landscape screen gives (2048 - 32) /
            // 2.25 = 896 wide by 448 high, so the image takes under half the row.
            CoreUtils.isTablet(context) || CoreUtils.isLandscapeMode(context) -> {
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : Device is either in landscape mode " +
                        "or it is a tablet."
                }
                val width = ((deviceDimension.width - totalSidePadding) / 2.25)
                val imageViewDimension = ViewDimension(width.toInt(), (width / 2).toInt())
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : ImageView Dimension: $imageViewDimension"
                }
                imageViewDimension
            }
            else -> {
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : Device is in portrait mode."
                }
                // With 32 px padding a 1080 px wide portrait screen gives 1048 wide by 524 high.
                val width = deviceDimension.width - totalSidePadding
                val imageViewDimension = ViewDimension(width, (width / 2))
                sdkInstance.logger.log {
                    "$tag getImageViewDimensions() : ImageView Dimension: $imageViewDimension"
                }
                imageViewDimension
            }
        }
        return imageViewDimensions
    }

    /**
     * To reset the default state of card when rebinding to view holder.
     */
    private fun resetDefaultState(context: Context) {
        unClickedIndicator.visibility = View.GONE
        message.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(
            context.resources.getColor(R.color.moe_card_background_color)
        )
    }

    /**
     * Prefix for every log line in this class; it is declared last but is only read from methods
     * that run after construction.
     */
    private val tag = "CardsUI_2.2.0_IllustrationViewHolder"
}
