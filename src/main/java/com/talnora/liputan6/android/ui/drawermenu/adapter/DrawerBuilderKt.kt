/*
 * Builds the ordered list of drawer entries from the login state and the given categories, using
 * the buildDrawerMenus DSL. Entries are added top to bottom: an account entry, then four sections
 * (home, channel, network, tools). Each section starts with a header and ends with an item flagged
 * as last in its section. AuthUtil is queried twice, once for the account entry and once for the
 * tools section.
 */
@file:JvmName("DrawerBuilderKt")

package com.talnora.liputan6.android.ui.drawermenu.adapter

import android.content.Context
import com.talnora.bola.android.R
import com.talnora.liputan6.android.dsl.buildDrawerMenus
import com.talnora.liputan6.android.entity.realm.Category
import com.talnora.liputan6.android.etc.AuthUtil

fun createDrawerMenus(context: Context, categories: List<Category>?): List<DrawerMenu> =
        buildDrawerMenus {
            // The user is fetched only when logged in; if getUser yields null, the code still
            // falls through to the login entry below.
            val user = if (AuthUtil.isLoggedIn()) { AuthUtil.getUser() } else { null }

            if (user == null) {
                login {
                    selectLoginIcon()
                    name = context.getString(R.string.login)
                }
            } else {
                profile {
                    // orEmpty turns a missing username or avatar URL into empty text, so the
                    // profile entry is still built from partial user data.
                    name = user.username.orEmpty()
                    avatarUrl = user.avatar.thumbnailOrOriginal.orEmpty()
                }
            }

            section {
                name = context.getString(R.string.home)
            }
            menu {
                iconResId = R.drawable.ic_live_selected
                name = context.getString(R.string.live)
                type = DrawerMenu.TYPE.LIVE
            }
            home {
                selectNewsIcon()
                name = context.getString(R.string.top_stories)
            }
            menu {
                iconResId = R.drawable.icon_riwayat_bacaan
                name = context.getString(R.string.history)
                type = DrawerMenu.TYPE.HISTORY
                // History is the final home-section item, so it carries the last-in-section flag.
                isLastInSection = true
            }

            section {
                name = context.getString(R.string.channel)
            }
            // A null category list is treated as empty, which gives a channel header with no items
            // under it.
            getChannelBuilder().fromList(categories ?: emptyList()) { category ->
                iconUrl = category.icon
                name = category.name
                channelId = category.id
                // The flag is set by comparing each category with the final list element; for
                // categories [A, B, C], only C gets isLastInSection true.
                isLastInSection = category == categories?.last()
            }

            section {
                enableNetworkSection()
                name = context.getString(R.string.network)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.ic_liputan6
                name = context.getString(R.string.liputan6)
                url = context.getString(R.string.domain_liputan6)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.bintang
                name = context.getString(R.string.bintang)
                url = context.getString(R.string.domain_bintang)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.ic_vidio
                name = context.getString(R.string.vidio)
                url = context.getString(R.string.domain_vidio)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.lakupon
                name = context.getString(R.string.lakupon)
                url = context.getString(R.string.domain_lakupon)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.htclub
                name = context.getString(R.string.ht_club)
                url = context.getString(R.string.domain_ht_club)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.karir
                name = context.getString(R.string.karir)
                url = context.getString(R.string.domain_karir)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.bukalapak
                name = context.getString(R.string.bukalapak)
                url = context.getString(R.string.domain_bukalapak)
            }
            openUrl {
                markNetworkItem()
                iconResId = R.drawable.rumah
                name = context.getString(R.string.rumah)
                url = context.getString(R.string.domain_rumah)
                // This eighth network link closes the network section.
                markLastInSection()
            }

            section {
                name = context.getString(R.string.tools)
            }
            // Login state is read again here rather than derived from user, so the tools section
            // follows isLoggedIn directly.
            val isLoggedIn = AuthUtil.isLoggedIn()
            menu {
                iconResId = R.drawable.settings
                name = context.getString(R.string.settings)
                type = DrawerMenu.TYPE.SETTINGS
                // Settings closes the tools section only when no logout entry follows it: logged
                // out gives [Settings (last)], logged in gives [Settings, Logout (last)].
                isLastInSection = !isLoggedIn
            }
            if (isLoggedIn) {
                menu {
                    iconResId = R.drawable.logout
                    name = context.getString(R.string.logout)
                    type = DrawerMenu.TYPE.LOGOUT
                    isLastInSection = true
                }
            }
        }
