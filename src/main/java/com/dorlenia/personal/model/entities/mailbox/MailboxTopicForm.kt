/*
 * Data class for one mailbox topic form component: its ids, component type and name, title,
 * required flag, order, description, indication and nested child components in childs.
 */
package com.dorlenia.personal.model.entities.mailbox

data class MailboxTopicForm(
    var itemId: Int? = null,
    var topicId: Int? = null,
    var componentType: Int? = null,
    var title: String? = null,
    var required: Boolean = false,
    var order: Int? = null,
    var componentName: String? = null,
    var description: String? = null,
    var indication: String? = null,
    var childs: List<MailboxTopicForm>
) {
    /**
     * Builds JSON-like text from only itemId, topicId, title, componentType and componentName,
     * each wrapped in quotes, so itemId 5 gives "itemId":"5" and a null value gives "null".
     */
    override fun toString(): String {
        return "{" +
                "\"itemId\":" + "\"" + this.itemId + "\"" + "," +
                "\"topicId\":" + "\"" + this.topicId + "\"" + "," +
                "\"title\":" + "\"" + this.title + "\"" + "," +
                "\"componentType\":" + "\"" + this.componentType + "\"" + "," +
                "\"componentName\":" + "\"" + this.componentName + "\"" +
                "}"
    }
}
