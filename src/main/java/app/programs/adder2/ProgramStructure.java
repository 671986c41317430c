package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramSetData;

import java.util.List;
import java.util.Objects;

/**
 * Program structure model class.
 *
 */

public final class ProgramStructure
{
	/**
	 * Creates model object.
	 * @param days List of days in program.
	 * @param groups List of groups in program.
	 * @param sets List of sets in program.
	 */
	public ProgramStructure( final List< ? extends ProgramDayData > days,
	                         final List< ? extends ProgramGroupData > groups,
	                         final List< ? extends ProgramSetData > sets )
	{
		super( );
		// Unchecked casts keep the caller's lists as they are, with no copy, so later changes to
		// them show in equals and hashCode.
		this.days = ( List< ProgramDayData > )days;
		this.groups = ( List< ProgramGroupData > )groups;
		this.sets = ( List< ProgramSetData > )sets;
	}
	
	@Override
	public boolean equals( final Object other )
	{
		if( this != other )
		{
			if( other instanceof ProgramStructure )
			{
				final ProgramStructure complex = ( ProgramStructure )other;
				// Objects.equals lets two null lists match; non-null lists compare element by
				// element.
				return Objects.equals( this.days , complex.days ) && 
						Objects.equals( this.groups , complex.groups ) &&
						Objects.equals( this.sets , complex.sets );
			}
			else
			{
				return false;
			}
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public int hashCode( )
	{
		// A null list counts as 0; e.g. days hashing to 5 with the other two null gives 5*31*31 =
		// 4805.
		int result = days != null ? days.hashCode( ) : 0;
		result = result * 31 + ( groups != null ? groups.hashCode( ) : 0 );
		return result * 31 + ( sets != null ? sets.hashCode( ) : 0 );
	}
	
	@Override
	public String toString( )
	{
		return "ProgramDayListGroupListSetList(days=" + days + ", " +
		       "groups=" + groups + ", sets=" + sets + ")";
	}
	
	/**
	 * Days in program.
	 */
	public final List< ProgramDayData > days;
	
	/**
	 * Groups in program.
	 */
	public final List< ProgramGroupData > groups;
	
	/**
	 * Sets in program.
	 */
	public final List< ProgramSetData > sets;
}
