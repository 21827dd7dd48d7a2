package dates

import java.time.format.DateTimeFormatter

/** How a date is shown, e.g. 05.03.2024. */
val DisplayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
