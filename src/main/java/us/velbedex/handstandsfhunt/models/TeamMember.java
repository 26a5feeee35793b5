/*
 * Holds one team member's name, contact details and profile image link as a Realm object that Gson
 * can fill from JSON. The JSON key profileImage lands in imageUrl. Public getters and setters
 * delegate to realmGet$/realmSet$ accessors, which read and write the private fields directly.
 * phone is reachable only through those accessors, as there is no public getter or setter for it.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_TeamMemberRealmProxyInterface;

public class TeamMember extends RealmObject
        implements us_velbedex_handstandsfhunt_models_TeamMemberRealmProxyInterface
{
    /**
     * Primary key, so Realm treats rows with the same id as the same member.
     */
    @PrimaryKey
    private String id;
    private String firstName;
    private String lastName;
    /**
     * Stored as given, without any format check.
     */
    private String email;
    private String phone;
    /**
     * The JSON key profileImage maps here, and getImageUrl returns it.
     */
    @SerializedName("profileImage")
    private String imageUrl;

    public TeamMember()
    {
        // Managed Realm proxies need their object context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    /**
     * Returns the value that came from the profileImage key when the object was built from JSON.
     */
    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    /**
     * The only way to read phone in this class.
     */
    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * The only way to write phone in this class.
     */
    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }
}
