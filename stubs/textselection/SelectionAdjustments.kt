// Stand-in for Compose text's selection adjustments: how far a selection made by pointer extends (the characters
// under it, whole words, whole paragraphs).
package textselection

enum class SelectionAdjustments { CHARACTER, WORD, PARAGRAPH }
