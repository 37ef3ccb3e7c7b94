package listitem

/**
 * One row of a list: the layout it is inflated from, and how it fills that layout.
 */
abstract class ListItem {
    /**
     * A layout resource id; ItemAdapter also uses it as the view type.
     */
    abstract val layout: Int

    abstract fun bind(viewHolder: ListItemViewHolder, position: Int)
}
