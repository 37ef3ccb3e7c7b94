/*
 * Binds a Google native ad into a recycled list row. It registers the media, button and icon views
 * on the NativeAdView, shows or hides the button and icon depending on which assets this ad has,
 * loads the icon with Glide, and finally hands the ad to the view.
 */
package app.ads.nativead

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import com.KenangaDev.JuiceWRLD.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import listitem.ListItem
import listitem.ListItemViewHolder

import ui.ViewExtensions

class GoogleNativeAdBinder(
    val nativeAd: NativeAd
) : ListItem() {

    override val layout: Int get() = R.layout.item_row_native_ad

    override fun bind(viewHolder: ListItemViewHolder, position: Int) {
        val adView = viewHolder.itemView.findViewById<NativeAdView>(R.id.nativeAdView)

        // Asset views are assigned before they are filled and before setNativeAd, so the ad view
        // holds the full set when the ad is attached.
        adView.mediaView = viewHolder.itemView.findViewById<MediaView>(R.id.ad_media)
        adView.callToActionView = viewHolder.itemView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
        adView.iconView = viewHolder.itemView.findViewById<ImageView>(R.id.ad_app_icon)

        if (nativeAd.callToAction == null) {
            // INVISIBLE keeps the button's space in the layout, while a missing icon below uses
            // GONE and collapses.
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            ViewExtensions.show(adView.callToActionView)
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            // As with the button, a recycled row may have hidden the icon for an earlier ad.
            ViewExtensions.show(adView.iconView)
            Glide.with(viewHolder.itemView.context)
                .load(nativeAd.icon.drawable)
                .into(viewHolder.itemView.findViewById<ImageView>(R.id.ad_app_icon))
        }

        // This runs last, after every asset view is assigned and filled.
        adView.setNativeAd(nativeAd)
    }
}
