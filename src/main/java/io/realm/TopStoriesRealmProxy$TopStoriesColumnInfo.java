/*
 * Looks up and stores the column indices of the three TopStories fields, channel, articles and
 * promotedContent, by name in the given table, and records them in a name-to-index map. The copy
 * method a(ColumnInfo) moves these indices over from another instance of this same class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class TopStoriesRealmProxy$TopStoriesColumnInfo extends ColumnInfo
    implements Cloneable {

        /**
         * Holds the value looked up for "channel"; b and c hold the values for "articles" and
         * "promotedContent".
         */
        public long a;
        public long b;
        public long c;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (TopStoriesRealmProxy$TopStoriesColumnInfo) super.a();
        }

        @Override
        public final void a(ColumnInfo src) {
            // The source must be this exact class, or the cast throws ClassCastException.
            TopStoriesRealmProxy$TopStoriesColumnInfo srcInfo = (TopStoriesRealmProxy$TopStoriesColumnInfo) src;
            this.a = srcInfo.a;
            this.b = srcInfo.b;
            this.c = srcInfo.c;

            this.a(srcInfo.b());
        }

        TopStoriesRealmProxy$TopStoriesColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            a = a(path, table, "TopStories", "channel");
            indicesMap.put("channel", a);
            b = a(path, table, "TopStories", "articles");
            indicesMap.put("articles", b);
            c = a(path, table, "TopStories", "promotedContent");
            indicesMap.put("promotedContent", c);

            a(indicesMap);
        }

    }
