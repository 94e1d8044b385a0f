package com.kenai.jbosh;

/**
 * Interface which abstracts the parsing of an XML/BOSH body.
 */
public interface BodyParser {

    /**
     * Parse the given response.
     *
     * @param response response to parse
     * @return parsed response
     * @throws BOSHException on parse failure
     */
    BodyParserResults parse(
            final String response) throws BOSHException;

}
