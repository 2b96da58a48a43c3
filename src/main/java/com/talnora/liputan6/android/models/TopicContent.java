/*
 * Holds a topics API answer: a list of articles plus an optional Topic whose profile box nests
 * Sections, each holding Items. Topic, Section and Item implement Parcelable by writing their
 * fields to the Parcel in declaration order and reading them back through a protected Parcel
 * constructor in that same order. Nested lists are written with writeTypedList and rebuilt through
 * the element type's CREATOR, so flattening one Topic also flattens all its Sections and their
 * Items. TopicContent itself is not Parcelable and only keeps the two references.
 */
package com.talnora.liputan6.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of the topics API: the tag's articles and, for a smart topic, the topic itself (null for a
 * plain tag). Topic is Parcelable so that Parcels.wrap can hand it to the smart topic screen.
 */
public class TopicContent {
    private List<Article> articles;
    private Topic topic;

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public static class Topic implements Parcelable {
        private String title;
        private String type;
        private String imagePath;
        private String shortDescription;
        private List<Section> sections;
        private String content;

        /**
         * The no-argument constructor leaves every field null; the setters fill a Topic built in
         * code.
         */
        public Topic() {
        }

        /**
         * Reads the six fields in exactly the order writeToParcel writes them; swapping two
         * readString calls would silently put, for example, the type into the title, and moving
         * the sections read would shift every read after it.
         */
        protected Topic(Parcel in) {
            title = in.readString();
            type = in.readString();
            imagePath = in.readString();
            shortDescription = in.readString();
            // A sections list that was null when written comes back as null rather than empty; a
            // non-null list is rebuilt Section by Section through Section.CREATOR.
            sections = in.createTypedArrayList(Section.CREATOR);
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(type);
            dest.writeString(imagePath);
            dest.writeString(shortDescription);
            // Writes the element count and then each Section's own writeToParcel output; it must
            // stay between shortDescription and content to match the constructor.
            dest.writeTypedList(sections);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            // Zero, as no field holds a file descriptor.
            return 0;
        }

        /**
         * Parcel uses this creator to rebuild a Topic from its flattened form, and newArray for
         * arrays of Topics.
         */
        public static final Creator<Topic> CREATOR = new Creator<Topic>() {
            @Override
            public Topic createFromParcel(Parcel in) {
                return new Topic(in);
            }

            @Override
            public Topic[] newArray(int size) {
                return new Topic[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public List<Section> getSections() {
            return sections;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * One headed group of key/values items in the topic's profile box.
         */
        public static class Section implements Parcelable {
            private String header;
            private List<Item> items;

            /**
             * Mirror of writeToParcel below: header first, then the items list, which reads back
             * as null if it was null when written.
             */
            protected Section(Parcel in) {
                header = in.readString();
                items = in.createTypedArrayList(Item.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(header);
                dest.writeTypedList(items);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by Topic's constructor through createTypedArrayList to rebuild each Section.
             */
            public static final Creator<Section> CREATOR = new Creator<Section>() {
                @Override
                public Section createFromParcel(Parcel in) {
                    return new Section(in);
                }

                @Override
                public Section[] newArray(int size) {
                    return new Section[size];
                }
            };

            public String getHeader() {
                return header;
            }

            public List<Item> getItems() {
                return items;
            }

            public static class Item implements Parcelable {
                private String key;
                private List<String> values;

                protected Item(Parcel in) {
                    key = in.readString();
                    // createStringArrayList pairs with writeStringList: it reads the count and
                    // strings back into an ArrayList, or returns null for a list that was null.
                    values = in.createStringArrayList();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(key);
                    dest.writeStringList(values);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Used by Section's constructor through createTypedArrayList to rebuild each Item.
                 */
                public static final Creator<Item> CREATOR = new Creator<Item>() {
                    @Override
                    public Item createFromParcel(Parcel in) {
                        return new Item(in);
                    }

                    @Override
                    public Item[] newArray(int size) {
                        return new Item[size];
                    }
                };

                public String getKey() {
                    return key;
                }

                public List<String> getValues() {
                    return values;
                }
            }
        }
    }
}
