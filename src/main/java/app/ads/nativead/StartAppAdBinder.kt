/*
 * Binds a StartApp native ad into a list row. It logs the ad details, loads the image, fills the
 * title and rating when a title exists, labels the button by ad type, then registers the card and
 * button for interaction.
 */
package app.ads.nativead

import android.view.View
import android.widget.Button
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import com.KenangaDev.JuiceWRLD.R
import com.startapp.sdk.ads.nativead.NativeAdDetails

import listitem.ListItem
import listitem.ListItemViewHolder

import timber.log.Timber

import ui.ViewExtensions

class StartAppAdBinder(
    val nativeAd: NativeAdDetails
) : ListItem() {

    override val layout: Int get() = R.layout.native_startapp_layout

    override fun bind(viewHolder: ListItemViewHolder, position: Int) {
        // The tree check skips building the toString text when no logging tree is planted.
        if (Timber.treeCount() > 0) Timber.d(null as Throwable?, nativeAd.toString())
        // A null imageUrl is passed as an empty string, not as null.
        ViewExtensions.loadImage(viewHolder.itemView.findViewById<AppCompatImageView>(R.id.imageAd), nativeAd.imageUrl ?: "")

        if (nativeAd.title != null) {
            viewHolder.itemView.findViewById<LinearLayoutCompat>(R.id.titleContainer).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.txtTitle).text = nativeAd.title
            viewHolder.itemView.findViewById<RatingBar>(R.id.ad_stars).rating = nativeAd.rating
        }

        // App ads get "Install" and all other ads get "Open".
        viewHolder.itemView.findViewById<Button>(R.id.button).text = if (nativeAd.isApp) "Install" else "Open"

        // The card is the registered container, and the button is the only view in the clickable
        // list.
        nativeAd.registerViewForInteraction(
            viewHolder.itemView.findViewById<CardView>(R.id.card),
            listOf(viewHolder.itemView.findViewById<Button>(R.id.button))
        )
    }
}
