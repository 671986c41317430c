package dao;

/** The DAO of set_type_table; the database registers it, no query reads that table. */
public interface SetTypeDao {
}
