package app.main12;

/** The class registry, as app.Static. */
public class Static extends app.Static {
}
