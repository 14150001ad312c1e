// Stand-in for Airship's channel (the Airship SDK is not served here): keeps the tags, tag groups and
// attributes that the app's editors apply.
package com.urbanairship.channel

/**
 * Tags, groups and attributes live only in these in-memory collections and are lost with the
 * process. Airship's editors instead queue their changes for upload.
 */
class AirshipChannel {
    val tags: MutableSet<String> = LinkedHashSet()
    val tagGroups: MutableMap<String, MutableSet<String>> = LinkedHashMap()
    val attributes: MutableMap<String, String> = LinkedHashMap()

    fun editTags() = TagEditor()

    fun editTagGroups() = TagGroupsEditor()

    fun editAttributes() = AttributeEditor()

    inner class TagEditor {
        private val added = ArrayList<String>()

        fun addTag(tag: String?): TagEditor = apply { tag?.let { added.add(it) } }

        fun apply() {
            tags.addAll(added)
        }
    }

    inner class TagGroupsEditor {
        private val added = ArrayList<Pair<String, String>>()

        fun addTag(group: String, tag: String?): TagGroupsEditor = apply { tag?.let { added.add(group to it) } }

        fun apply() {
            added.forEach { (group, tag) -> tagGroups.getOrPut(group) { LinkedHashSet() }.add(tag) }
        }
    }

    inner class AttributeEditor {
        private val set = LinkedHashMap<String, String>()

        fun setAttribute(key: String, value: String): AttributeEditor = apply { set[key] = value }

        fun apply() {
            attributes.putAll(set)
        }
    }
}
