package game3;

/** The class registry, as app.Static. */
public class Static extends app.Static {
}
