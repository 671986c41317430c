/*
 * Maps a list of taken day numbers to those in 1..7 that are not taken. INSTANCE is the single
 * shared mapper.
 */
package app.programs.adder2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UnusedWeekdaysMapper< I , O > implements r.a_2
{
	static
	{
		INSTANCE = new UnusedWeekdaysMapper< Object , Object >( );
	}
	
	@Override
	public Object a( final Object day_and_week_days_pair )
	{
		final Integer all_weekdays[] = { 1,2,3,4,5,6,7 };
		final List< Integer >allDays = CollectionsKt.mutableListOf( all_weekdays );
		final List< Integer > set = ( List< Integer > )day_and_week_days_pair;
		// Removes every match, so an input of [2, 5] or [2, 2, 5] both yield [1, 3, 4, 6, 7].
		allDays.removeAll( set );
		return allDays;
	}
	
	public static final UnusedWeekdaysMapper INSTANCE;
}
