/*
 * Abstract subclass of ProgramGroupHeaderBaseModel that adds no members and inherits everything.
 */
package app.epoxy.models;

public abstract class AddProgramGroupHeaderModel extends ProgramGroupHeaderBaseModel {
}
