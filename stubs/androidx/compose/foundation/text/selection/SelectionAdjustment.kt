// Stand-in for Compose text's SelectionAdjustment: how far a selection made by pointer extends (the characters
// under it, whole words, whole paragraphs).
package androidx.compose.foundation.text.selection

enum class SelectionAdjustment { CHARACTER, WORD, PARAGRAPH }
