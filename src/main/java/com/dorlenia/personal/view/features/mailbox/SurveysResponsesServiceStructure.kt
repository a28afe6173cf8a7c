/*
 * Holds one survey answer and renders it as a JSON-like string.
 */
package com.dorlenia.personal.view.features.mailbox

data class SurveysResponsesServiceStructure (
    var itemId: Int? = null,
    var componentType: Int? = null,
    var responseValue: String? = null,

    )
{
    override fun toString(): String {
        // Types 8 and 9 print the literal imagen instead of responseValue. Any other type needs a
        // non-null responseValue, or `!!` throws, and inserts it without quotes.
        return when(componentType)
        {  9->{ "{\"itemId\":$itemId, \"componentType\":$componentType, \"responseValue\":imagen}"
            }
            8->{"{\"itemId\":$itemId, \"componentType\":$componentType, \"responseValue\":imagen}"

            }
            else ->
            {   "{\"itemId\":$itemId, \"componentType\":$componentType, \"responseValue\":${responseValue!!}}"
            }
        }
    }
}
