package datacollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import common.Equality;

/** Stores a token string. */
public class Token {

  public Token(String token) {
    this.token = token;
  }

  /**
   * The field is mutable, and equals and hashCode depend on it. Changing it while the object is a
   * hash key loses the entry.
   */
  public String token;

  /**
   * Check if the given object is a token with the same token string.
   *
   * @return True if the tokens are equal and false if they aren't.
   */
  @Override
  public boolean equals(Object o) {
    // This also rejects null and accepts subclasses.
    if (!(o instanceof Token)) {
      return false;
    }

    Token other = (Token) o;
    return Equality.equal(this.token, other.token);
  }

  /**
   * Returns a hash code for this {@code Token} object based on its token string.
   *
   * @return a hash code value for this object.
   */
  @Override
  public int hashCode() {
    // This equals 31 + token.hashCode(), or 31 for a null token.
    return Arrays.hashCode(
      new Object[] {
          token
      });
  }

  /**
   * Creates a string representation of this Token with its class name and token.
   *
   * @return a String representation of this object.
   */
  @Override
  public String toString() {
    Objects.requireNonNull(this, "null reference");
    List<String> stringList = new ArrayList<>();
    String token = this.token;
    Objects.requireNonNull("token", "null reference");
    // A null token prints as "null". For example, Token("abc") gives "Token{token=abc}".
    String value = String.valueOf(token);
    int length = value.length();
    // The capacity covers "token" (5 chars), "=" (1) and the value.
    stringList.add(new StringBuilder(5 + 1 + length).append("token").append("=").append(value).toString());
    StringBuilder string = new StringBuilder(100);
    // The runtime class is used, so subclasses print their own name.
    string.append(this.getClass().getSimpleName());
    string.append('{');
    int size = stringList.size();

    for (int i = 0; i < size; ++i) {
      string.append(stringList.get(i));
      if (i < size - 1) {
        string.append(", ");
      }
    }

    string.append('}');
    return string.toString();
  }
}
