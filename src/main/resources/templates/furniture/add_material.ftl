<#-- Form of a type with a name only: material, and space and style, which include this page. -->
<#if !formType??><#assign formType = "material" title = "材质"></#if>
<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>${title}</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>${title}</h3>
<form id="form"><input type="hidden" name="id" value="${entity.id}">
<p>名称 <input name="name" value="${entity.name?html}"> <button type="submit">保存</button></p></form>
<script>bindForm('${formType}');</script>
</body></html>
