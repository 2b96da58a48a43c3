/*
 * Shows a list of DrawerMenu entries in a RecyclerView and turns taps into EventBus events.
 * getItemViewType returns a layout resource id chosen by the entry's class. onCreateViewHolder
 * inflates that id directly, so the view type and the layout are the same value. MenuViewHolder
 * looks up its optional child views once. bind then fills them and posts BusEvents.OnMenuClicked
 * for entries that can be tapped.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.adapter.preference.CoachMarkPreferences
import com.talnora.liputan6.android.etc.AuthUtil
import com.talnora.liputan6.android.events.BusEvents
import org.greenrobot.eventbus.EventBus

public class DrawerMenuAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<DrawerMenu> = arrayListOf()

    /**
     * viewType is the layout id from getItemViewType, so no separate mapping is needed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuViewHolder(LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuViewHolder = (holder as MenuViewHolder)
        menuViewHolder.bind(items[position], this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Cases are checked in order and the first match wins. Classes not listed, such as ItemMenu or
     * ChannelItemMenu, fall to the plain item layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is LogoItemMenu -> R.layout.menu_navigation_logo
            is ProfileItemMenu, is LoginItemMenu -> R.layout.menu_user_profile
            is SectionItemMenu, is NetworkSectionItemMenu -> R.layout.menu_navigation_section_item
            else -> R.layout.menu_navigation_item
        }
    }

    class MenuViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private var nameView: TextView? = null
        private var iconView: SimpleDraweeView? = null
        private var newIndicator: TextView? = null
        private var gap: View? = null

        /**
         * Each layout holds only some of these ids. A missing id leaves its field null, and bind
         * skips that field through safe calls.
         */
        init {
            if (itemView.findViewById<View>(R.id.menu_item_name) != null) {
                nameView = itemView.findViewById<TextView>(R.id.menu_item_name)
            }
            if (itemView.findViewById<View>(R.id.menu_item_icon) != null) {
                iconView = itemView.findViewById<SimpleDraweeView>(R.id.menu_item_icon)
            }
            if (itemView.findViewById<View>(R.id.new_indicator) != null) {
                newIndicator = itemView.findViewById<TextView>(R.id.new_indicator)
            }
            if (itemView.findViewById<View>(R.id.gap) != null) {
                gap = itemView.findViewById<View>(R.id.gap)
            }
        }

        fun bind(menu: DrawerMenu, adapter: DrawerMenuAdapter) {
            nameView?.text = menu.name
            // A RemoteItemMenu loads its icon from the URL; a LocalItemMenu uses a drawable
            // resource id.
            if (menu is RemoteItemMenu) {
                iconView?.setImageURI(menu.iconUrl)
            } else if (menu is LocalItemMenu) {
                iconView?.setImageResource(menu.iconRes)
            }

            // The background is set in both branches because holders are recycled. Without the
            // else, the network color would carry over to a later row.
            if (menu is NetworkItem) {
                itemView.setBackgroundResource(R.color.menu_navigation_network)
            } else {
                itemView.setBackgroundResource(R.color.transparent)
            }

            // The new badge shows only for the login entry, while signed out, and until the user
            // has tapped it once.
            if (menu is LoginItemMenu && !AuthUtil.isLoggedIn() &&
                    !CoachMarkPreferences(itemView.context).isNewIndicatorShown()) {
                newIndicator?.visibility = View.VISIBLE
            } else {
                newIndicator?.visibility = View.GONE
            }

            if (menu.showDivider) {
                gap?.visibility = View.VISIBLE
            } else {
                gap?.visibility = View.GONE
            }

            // The listener captures this menu and is replaced on every bind, so a recycled holder
            // always reports its current entry.
            itemView.setOnClickListener { view ->
                if (menu is SectionItemMenu || menu is LogoItemMenu) {
                    // do nothing
                } else {
                    // Recording the tap and then refreshing the list hides the badge at once,
                    // because bind reads the preference again.
                    if (menu is LoginItemMenu) {
                        CoachMarkPreferences(view.context).markNewIndicatorShown()
                        adapter.notifyDataSetChanged()
                    }

                    val event = BusEvents.OnMenuClicked()
                    event.menu = menu
                    EventBus.getDefault().post(event)
                }
            }
        }
    }
}
