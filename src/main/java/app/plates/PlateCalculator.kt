package app.plates

import org.threeten.bp.LocalDate

/** The diary date of a program day: its week and its position (1 to 7) counted from the start date. */
class PlateCalculator(private val kind: Int) {

    /**
     * Both are 1-based: week 2, position 3 adds 7 + 2 = 9 days to the start date.
     */
    fun getDayPosition(startDate: LocalDate, dayPosition: Int, week: Int): LocalDate =
        startDate.plusWeeks((week - 1).toLong()).plusDays((dayPosition - 1).toLong())
}
